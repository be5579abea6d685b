/*
 * Shows the home grid of word categories and sends a tapped category to a practice screen.
 * onViewCreated calls MyApp.Set_home_list with the list from Myclass.Get_lang_file and binds
 * MyApp.Home_list to the grid through ServiceItemsAdapter. A tap writes the label, the English
 * name and a group key into static MyApp fields. In free builds it then shows an interstitial.
 * Finally it replaces content_frame with Enter_wrdfraq, or with Numfraq for positions 19 and 24,
 * and records the step on the back stack. The back image pops that stack to leave the grid.
 */
package com.company.spellingLearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Keeps no fields of its own; every value it reads or writes is a static on MyApp, so the chosen
 * category outlives this fragment once the next screen replaces it.
 */
public class Categ_ListFraq extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);}

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the FragmentManager adds the returned view to
        // container itself; attaching here as well would add it twice.
        return layoutInflater.inflate(R.layout.my_lang_layout, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Set_home_list runs before the adapter is built, so the adapter receives MyApp.Home_list
        // as it stands after that call.
        GridView gridview = view.findViewById(R.id.gridview);
        //Set and read from sharedpreferances array
        MyApp.Set_home_list(Myclass.Get_lang_file(requireActivity(),1));
        // The header text size comes from the app-wide MyApp.font_size and is applied through
        // Myclass.SetTextSize rather than set directly.
        float size=MyApp.font_size;
        TextView textview_lang = view.findViewById(R.id.textview_lang);
        Myclass.SetTextSize(textview_lang ,size);
        // The header shows the localized MyApp.Main_menu string, not a layout resource.
        textview_lang.setText(MyApp.Main_menu);
        //Set list array to the GridView

        ServiceItemsAdapter adapter = new ServiceItemsAdapter(view.getContext(), MyApp.Home_list);

        // The click position indexes both Home_list and Eng_Home_List, so those two arrays must
        // list the same categories in the same order as the adapter's items.
        gridview.setAdapter(adapter);
        // Handles a tap on a category tile, where position is the tile's index in the grid.
        gridview.setOnItemClickListener((parent, view1, position, id) -> {
            // Any exception ends the handler silently, and steps already done stay done: for
            // example, if position is past the end of Eng_Home_List, view_title is already set but
            // nothing is navigated.
            try {
                // view_title holds the label shown to the user, and eng_group_name holds the
                // English name at the same index.
                MyApp.view_title= MyApp.Home_list[position];
                MyApp.eng_group_name=MyApp.Eng_Home_List[position];
                // The pro_or_free string resource selects the build variant. Only "free" shows the
                // interstitial, and it does so before the fragment switch. The cast requires the
                // host activity to be MainActivity.
                if(getResources().getString(R.string.pro_or_free).equals("free")){
                    ((MainActivity)requireActivity()).showInterstitial();
                }
                // Position picks both the group key and the screen. Position 0 uses the fixed key
                // "all" and position 19 the fixed key "Numbers". The other positions up to 24 use
                // Eng_Home_List[position]. Positions 19 and 24 open Numfraq and the rest open
                // Enter_wrdfraq. A position above 24 matches no case, so only the title fields set
                // above change.
                switch(position) {
                    case 0:

                        // The first tile covers every group, so it stores "all" instead of an
                        // English category name.
                        MyApp.group_name="all";
                        // addToBackStack(null) lets the system back button and img_back on the
                        // next screen return to this grid; without it the replaced grid could not
                        // be popped back.
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 1:

                        // For example, tapping the second tile (position 1) stores
                        // Eng_Home_List[1] as group_name and opens Enter_wrdfraq.
                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();
                        break;
                    case 2:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 3:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 4:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 5:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 6:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 7:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 8:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 9:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 10:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 11:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 12:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 13:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 14:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 15:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 16:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 17:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 18:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 19:

                        // The numbers category stores the fixed key "Numbers" instead of
                        // Eng_Home_List[19] and opens Numfraq rather than Enter_wrdfraq.
                        MyApp.group_name="Numbers";
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Numfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 20:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 21:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 22:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 23:

                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Enter_wrdfraq())
                                .addToBackStack(null)
                                .commit();

                        break;
                    case 24:

                        MyApp.group_name="Days";

                        // Position 24 stores the English name at index 24 as the group key and,
                        // like position 19, opens Numfraq.
                        MyApp.group_name=MyApp.Eng_Home_List[position];
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new Numfraq())
                                .addToBackStack(null)
                                .commit();
                        break;

                }
            }catch (Exception ignored){}
        });

        // The back image is sized in code from the screen width instead of a fixed layout size.
        ImageView img_back = view.findViewById(R.id.imageview_back);
        ViewGroup.LayoutParams params = img_back.getLayoutParams();

        // Converts the stored width in dp to pixels by multiplying by density. For example, a
        // density of 2.0 and a width of 360 dp give 720 px, and one eighth of that is 90 px.
        double screen_width_px = MyApp.density * MyApp.scr_width_dp;
        double new_width = (screen_width_px / 8);
        // The int cast drops any fraction, so 90.75 px becomes 90. The params object is changed in
        // place, and no setLayoutParams call follows.
        params.width=(int) new_width;
        // popBackStackImmediate runs the pop at once instead of queuing it. Any exception, such as
        // the fragment no longer being attached, is ignored.
        img_back.setOnClickListener(v1->{ try{
            requireActivity().getSupportFragmentManager().popBackStackImmediate();} catch (Exception ignored){}
        });
    }
}
