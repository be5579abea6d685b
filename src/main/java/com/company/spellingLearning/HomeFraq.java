/*
 * Shows the app's home menu and sends the user from it to every other screen. When the view is
 * built, it first queues pops for all back-stack entries. It then sizes icons from screen width
 * and buttons from screen height, and fills button labels and text size from the shared MyApp
 * values. Each click handler replaces content_frame with another fragment and adds that step to
 * the back stack, so Back comes here again. Three of the game buttons first ask MainActivity for
 * an interstitial when the pro_or_free resource reads "free". Every handler swallows exceptions,
 * so a failed action leaves this screen unchanged.
 */
package com.company.spellingLearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class HomeFraq extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(R.layout.home_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before any view setup. The pops are only queued, so earlier screens leave the stack
        // after this callback returns, and the home screen is left as the bottom of navigation.
        EmptyBackStuck();

        // Icons take a seventh of the screen width in pixels. For example, 360 dp at density 3.0
        // gives 1080 / 7 = 154.28, which is cut to 154 px. MyApp.scr_width_dp and MyApp.density
        // must already hold real values, or every size comes out 0.
        int image_size=(int) (MyApp.scr_width_dp*MyApp.density/7.0);

        ImageView imgshare=view.findViewById(R.id.img_share);
        // Layout params are changed in place before the first layout pass, so the new size applies
        // without a requestLayout call.
        imgshare.getLayoutParams().height=image_size;
        imgshare.getLayoutParams().width=image_size;

        ImageView imgsend=view.findViewById(R.id.img_send);
        imgsend.getLayoutParams().height=image_size;
        imgsend.getLayoutParams().width=image_size;

        ImageView imgstar=view.findViewById(R.id.img_star);
        imgstar.getLayoutParams().height=image_size;
        imgstar.getLayoutParams().width=image_size;

        ImageView imgmore_app=view.findViewById(R.id.img_more_app);
        imgmore_app.getLayoutParams().height=image_size;
        imgmore_app.getLayoutParams().width=image_size;
        ImageView imglang=view.findViewById(R.id.img_lang);
        imglang.getLayoutParams().height=image_size;
        imglang.getLayoutParams().width=image_size;

        Button btnword=view.findViewById(R.id.btn_word);
        Button btnimg=view.findViewById(R.id.btn_img);
        Button btncatlist=view.findViewById(R.id.btn_cat_list);
        ImageView imgbuy=view.findViewById(R.id.img_buy);

        Button btn_missing_char=view.findViewById(R.id.btn_missing_char);

        // MainActivity computes MyApp.font_size before it commits this fragment, so all four
        // buttons share one size that matches the screen.
        float font_size=MyApp.font_size;
        Myclass.SetTextSize(btncatlist,font_size);
        Myclass.SetTextSize(btnimg,font_size);
        Myclass.SetTextSize(btn_missing_char,font_size);
        Myclass.SetTextSize(btnword,font_size);

        // The buy icon reuses image_size at a fifth of the width. With the same 360 dp at 3.0,
        // that is 1080 / 5 = 216 px.
        image_size=(int) (MyApp.scr_width_dp*MyApp.density/5);
        imgbuy.getLayoutParams().height=image_size;
        imgbuy.getLayoutParams().width=image_size;

        // Button width follows screen height, not width. For example, 640 dp at density 3.0 gives
        // 1920 / 3.5 = 548.57, which becomes 548 px.
        int button_width=(int) (MyApp.scr_height_dp*MyApp.density/3.5);
        btnword.getLayoutParams().width=button_width;
        btnimg.getLayoutParams().width=button_width;
        btncatlist.getLayoutParams().width=button_width;
        btn_missing_char.getLayoutParams().width=button_width;

        btncatlist.setText(MyApp.Type_a_word);
        btnword.setText(MyApp.Choose_a_word);
        btnimg.setText(MyApp.Choose_an_image);
        btn_missing_char.setText(MyApp.Choose_a_char);

        // The flag is final so the click lambda below can capture it. It fixes the buy icon's role
        // once per view creation.
        final boolean var_if_buy;
        // A stored display-language id of 1000 hides all four game buttons and turns the buy icon
        // into a second way into the language screen. Any other id keeps the buttons and makes the
        // icon open the purchase flow.
        if(Myclass.Get_display_lang_id(requireActivity())==1000)
        {
            btnword.setVisibility(View.INVISIBLE);
            btnimg.setVisibility(View.INVISIBLE);
            btncatlist.setVisibility(View.INVISIBLE);
            btn_missing_char.setVisibility(View.INVISIBLE);
            imgbuy.setImageResource(R.drawable.ic_lang);
            var_if_buy=false;
        }
        else
        {
            var_if_buy=true;
            imgbuy.setBackgroundResource(R.drawable.ic_buy);
        }



        // Branches on the captured flag. It either shows the purchase flow or opens MyLangFraq
        // like the language icon does.
        imgbuy.setOnClickListener(v-> {
            try {
                if(var_if_buy)
                    Myclass.show_buy(getActivity());
                else
                {
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content_frame, new MyLangFraq())
                            .addToBackStack(null)
                            .commit();
                }

            }
            catch (Exception e)
            {  }
        });

        imglang.setOnClickListener(v-> {
            try {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new MyLangFraq())
                        .addToBackStack(null)
                        .commit();
            }
            catch (Exception e)
            {  }
        });

        imgsend.setOnClickListener(v-> {
            try {

                Myclass.send_suggestion(requireActivity());

            }
            catch (Exception e)
            {  }
        });

        imgmore_app.setOnClickListener(v-> {
            try {

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new More_AppFraq())
                        .addToBackStack(null)
                        .commit();

            }
            catch (Exception e)
            {  }
        });

        imgshare.setOnClickListener(v-> {
            try {
                Myclass.request_share(requireActivity(),true);
            }
            catch (Exception e)
            {  }
        });
        imgstar.setOnClickListener(v-> {
            try {
                Myclass.request_stars(requireActivity(),true);
            }
            catch (Exception e)
            {  }
        });



        // In the free build, showInterstitial either shows an ad already loaded or only starts a
        // load. Navigation then goes ahead in both cases without waiting for the ad.
        btnword.setOnClickListener(v-> {
            try {

                if(getResources().getString(R.string.pro_or_free).equals("free"))
                    ((MainActivity)requireActivity()).showInterstitial();
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Choose_wrdfraq())
                        .addToBackStack(null)
                        .commit();
            }
            catch (Exception e)
            {  }
        });
        btnimg.setOnClickListener(v-> {
            try {
                if(getResources().getString(R.string.pro_or_free).equals("free"))
                    ((MainActivity)requireActivity()).showInterstitial();
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Choose_imgfraq())
                        .addToBackStack(null)
                        .commit();
            }
            catch (Exception e)
            {  }
        });
        btn_missing_char.setOnClickListener(v-> {
            try {
                if(getResources().getString(R.string.pro_or_free).equals("free"))
                    ((MainActivity)requireActivity()).showInterstitial();
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Choose_miss_charfraq())
                        .addToBackStack(null)
                        .commit();
            }
            catch (Exception e)
            {  }
        });



        // The category list opens without the interstitial check that the other three game buttons
        // make.
        btncatlist.setOnClickListener(v-> {
            try {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new Categ_ListFraq())
                        .addToBackStack(null)
                        .commit();
            }
            catch (Exception e)
            {  }
        });


    }


    /**
     * Queues one pop per back-stack entry, counted once before the loop. popBackStack waits for the
     * transaction that is showing this screen, where popBackStackImmediate would throw.
     */
    public void  EmptyBackStuck()
    {
        // requireActivity throws when the fragment is detached; the catch turns that into doing
        // nothing.
        try
        {
            for(int i=requireActivity().getSupportFragmentManager().getBackStackEntryCount();i>0;i--)
                requireActivity().getSupportFragmentManager().popBackStack();
        }
        catch (Exception e)
        {  }
    }


}
