/*
 * Runs a picture quiz in which a word is shown in txt_main and the player taps whichever of three
 * images matches it. ChooseImgfraqRunnable, posted on img_play, receives this fragment and the
 * views. Load_words loads the word table into arr, and Load_imageView deals each round.
 * Button_Click scores taps using the view tags: 1 marks the correct image, 0 a live wrong option,
 * and 2 a locked image. txt_main gets tag 1 once the round is solved, and tapping it deals the
 * next round. The fields correctanswer, wronganswer, selectstate and drawable_index carry scores
 * and progress across rounds, while the animations, player and banner live on MainActivity and are
 * released in onDestroyView.
 */
package com.company.spellingLearning;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Choose_imgfraq extends Fragment {
    /**
     * correctanswer counts rounds whose first tap was right, and wronganswer counts rounds whose
     * first tap was wrong, so each round adds at most one to their sum. Load_imageView resets both
     * when the sum reaches 10.
     */
    private int correctanswer=0;

    private int wronganswer=0;
    /**
     * selectstate is 0 until the first tap of a round and 1 after it. Only a tap while it is 0
     * changes a score, and Load_imageView sets it back to 0 for each new round.
     */
    private int selectstate=0;
    /**
     * drawable_index steps 0, 1, 2, 3 and back to 0 on first-try correct answers, choosing which
     * play image img_play shows.
     */
    private int drawable_index=0;
    /**
     * adkids_frame_layout hosts MainActivity's shared adView in free builds. onDestroyView removes
     * the adView from it and then clears the reference.
     */
    FrameLayout adkids_frame_layout;

    /**
     * arr holds two parallel columns. arr[0][i] is passed through Myclass.suit to Image_source to
     * pick an image, and arr[1][i] is the word shown for it. Indices are drawn from arr[0].length
     * and also used on arr[1], so arr[1] must be at least as long.
     */
    private  String[][] arr = null;

    /**
     * btn_arr stays null until Load_words runs. The click lambdas read this field when a tap
     * happens, so a tap before then passes null and the resulting exception is swallowed.
     */
    private  ImageView[] btn_arr = null;
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);}

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.choose_img_layout, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        adkids_frame_layout = view.findViewById(R.id.adkids_frame_layout);
        // post defers the work until after layout, so getWidth and getHeight return measured sizes
        // instead of 0. init_adbunner runs before the shared adView is added to this frame.
        adkids_frame_layout.post(() -> {
            try{
            if (getResources().getString(R.string.pro_or_free).equals("free")) {
                ((MainActivity) view.getContext()).init_adbunner(adkids_frame_layout.getWidth(), adkids_frame_layout.getHeight());

                adkids_frame_layout.addView(((MainActivity)requireActivity()).adView);

            }
        }catch (Exception ignored){}
        });

        ImageView img_back=view.findViewById(R.id.img_back);
        ImageView img_star=view.findViewById(R.id.img_star);
        ImageView img_share=view.findViewById(R.id.img_share);
        TextView txt_main =view.findViewById(R.id.txt_main);
        ImageView  img_result=view.findViewById(R.id.img_result);
        ImageView img_voice=view.findViewById(R.id.img_voice);
        ImageView  item_0=   view.findViewById(R.id.item_0);
        ImageView  item_1=   view.findViewById(R.id.item_1);
        ImageView  item_2=   view.findViewById(R.id.item_2);
        ImageView img_boy=   view.findViewById(R.id.img_boy);
        ImageView img_play=   view.findViewById(R.id.img_play);

        // The icon reflects the static MyApp.voice_f_mute_t, so the mute choice carries over from
        // other screens.
        if(!MyApp.voice_f_mute_t ){
            img_voice.setImageResource(R.drawable.ic_voice);
        }else{
            img_voice.setImageResource(R.drawable.ic_mute);
        }
        // The star animation is set up only while Get_rate_unlock is false. Anim_rate is switched
        // off, then replaced by the star's new background, then switched on, in that order.
        img_star.post(() -> {
            try{
            if(!Myclass.Get_rate_unlock(requireActivity())){
                ((MainActivity)view.getContext()).init_Anim_rate(false);
                img_star.setBackgroundResource(R.drawable.xm_stars);
                ((MainActivity)view.getContext()).Anim_rate = (AnimationDrawable)img_star.getBackground();
                ((MainActivity)view.getContext()).init_Anim_rate(true);
            }
        }catch (Exception ignored){}
        });

        // Posting the runnable delays the first round until the view has been attached and laid
        // out.
        img_play.post(new ChooseImgfraqRunnable(this, item_0, item_1, item_2, view, img_play, img_boy, txt_main));

        //Button Events...........................................
        item_0.setOnClickListener(v1 ->Button_Click(item_0,txt_main,img_play,img_boy,btn_arr));
        // All three images share Button_Click, which tells the correct one from the others only by
        // its tag.
        item_1.setOnClickListener(v1 ->Button_Click(item_1,txt_main,img_play,img_boy,btn_arr));
        item_2.setOnClickListener(v1 ->Button_Click(item_2,txt_main,img_play,img_boy,btn_arr));

        img_back.setOnClickListener(v1->{ try{
            requireActivity().getSupportFragmentManager().popBackStackImmediate();} catch (Exception ignored){}
        });

        // Flips the shared mute flag. Button_Click checks it before every sound, so the change
        // applies from the next tap.
        img_voice.setOnClickListener(v1 ->{
            if(MyApp.voice_f_mute_t ){
                MyApp.voice_f_mute_t=false;
                img_voice.setImageResource(R.drawable.ic_voice);
            }else{
                MyApp.voice_f_mute_t=true;
                img_voice.setImageResource(R.drawable.ic_mute);
            }
        });

        // Calls request_stars, then stops the rate animation and leaves a static star image.
        img_star.setOnClickListener(v1 ->{try{
            Myclass.request_stars(requireActivity(),true);
            ((MainActivity)requireActivity()).init_Anim_rate(false);
            img_star.setBackgroundResource(R.drawable.ic_star1);
        }catch (Exception ignored){}
        });

        img_share.setOnClickListener(v1 ->{try{
            Myclass.request_share(requireActivity(),true);}catch (Exception ignored){}
        });
        // Shows the current tallies. For example, 3 correct and 2 wrong give a total of 5.
        img_result.setOnClickListener(v1 ->{ try{
            Myclass.Show_message(requireActivity(), "", MyApp.Correct_answers+ "="+correctanswer+"\n"+MyApp.Wrong_answers+"="+wronganswer+
                "\n"+MyApp.Total_answers+"="+(wronganswer+correctanswer));
        }catch (Exception ignored){}
        });
        // The tag is 0 during a round and 1 only after the correct image has been tapped, so
        // tapping the word deals a new round only when the current one is solved.
        txt_main.setOnClickListener(v1 ->{
            if(txt_main.getTag().equals(1) ){
                Load_imageView(v1.getContext(),img_play,img_boy,btn_arr,txt_main);
            }

        });

    }
    /**
     * Loads the word table, fixes the order of the three image slots, and deals the first round.
     * Any failure leaves arr or btn_arr unset and is swallowed.
     */
    public void Load_words(ImageView item_0, ImageView item_1, ImageView item_2, View view, ImageView img_play, ImageView img_boy, TextView txt_main) {
            try{
            arr=Myclass.Get_words_all(requireActivity(),false,false);
            btn_arr=new ImageView[]{item_0,item_1,item_2};
            Load_imageView(view.getContext(),img_play,img_boy,btn_arr,txt_main);
        }catch (Exception ignored){}
    }

    //Load imageView...........................................
    protected void Load_imageView(Context context,ImageView img_play,ImageView img_boy,ImageView[] btn_arr,
                                  TextView txt_main)  {
        try
        {
            // Checks the tally before dealing. For example, 7 correct and 3 wrong reach 10, so the
            // summary alert shows 7, 3 and 10, both counters return to 0, and a fresh round is
            // still dealt.
            if((wronganswer+correctanswer)==10){
                Myclass.start_aqain_alert(context, MyApp.Start_again,
                    MyApp.Correct_answers+
                        "="+correctanswer+"\n"+MyApp.Wrong_answers+"="+wronganswer+
                            "\n"+MyApp.Total_answers+"="+(wronganswer+correctanswer));
                wronganswer=0;correctanswer=0;
            }
            ((MainActivity)requireActivity()).init_Animat2(false);
            img_play.setBackgroundColor(getResources().getColor( R.color.transparent));

            // Resetting every tag to 0 stops txt_main from dealing again and makes each image
            // tappable, with all of them counted wrong until one is marked 1.
            txt_main.setTag(0);
            for (ImageView view : btn_arr) {
                view.setTag(0);
            }
            // Holds the words already placed this round so that no word appears twice among the
            // three images.
            String[] shown_words={"","",""};
            //Pick a random word and place its image on a random button
            txt_main.setBackgroundResource(R.drawable.xm_large_circle_blue);

            // The index falls in 0 to arr[0].length - 1. If arr[0] is empty it is 0, arr[1][0]
            // throws, and the round is not dealt.
            int id_rand=(int)(Math.random()*arr[0].length);

            txt_main.setText(arr[1][id_rand]);
            // The correct image goes into slot 0, 1 or 2 with equal chance, and only that slot
            // gets tag 1.
            int answer_slot=(int)(Math.random()*3);
            btn_arr[answer_slot].setTag(1);
            shown_words[answer_slot]=arr[1][id_rand];

            for(int i=0;i<3;i++){
                if(i==answer_slot){
                    Myclass.Image_source(btn_arr[i],Myclass.suit(arr[0][id_rand]));
                }
                else{
                    // Each wrong image is redrawn until its word differs from all words shown so
                    // far. This needs at least three distinct words in arr[1], or the loop never
                    // ends.
                    int other_id=(int)(Math.random()*arr[0].length);
                    //Draw again until the word is not already shown
                    while(Myclass.str_in_array(shown_words,arr[1][other_id])){
                        other_id=(int)(Math.random()*arr[0].length);
                    }
                    shown_words[i]=arr[1][other_id];
                    Myclass.Image_source(btn_arr[i],Myclass.suit(arr[0][other_id]));
                }
            }
            // Resetting selectstate lets the first tap of the new round score, and the boy
            // switches to the question animation.
            selectstate = 0;
            ((MainActivity)requireActivity()).init_Animat(false);
            img_boy.setBackgroundResource(R.drawable.xm_boy_question);
            ((MainActivity)requireActivity()).Animat = (AnimationDrawable)img_boy.getBackground();
            ((MainActivity)requireActivity()).init_Animat(true);



        }catch (Exception ignored){}
    }

    //Button Events...........................................
    public void Button_Click(ImageView btn,TextView txt_main,ImageView img_play,ImageView img_boy,ImageView[] btn_arr){
        try{
            // Tag 2 images are locked, either tapped wrong already or part of a solved round, and
            // taps on them do nothing.
            if((Integer)btn.getTag() !=2) {
                if (btn.getTag().equals(1)) {
                    // A first-try correct answer scores a point, plays the answer and clap sounds
                    // unless muted, switches the boy to the answer animation and advances the play
                    // image.
                    if (selectstate == 0) {
                        correctanswer = correctanswer + 1;
                        if (!MyApp.voice_f_mute_t) {
                            ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer","clap"}, 0);
                        }
                        ((MainActivity) requireActivity()).init_Animat(false);
                        img_boy.setBackgroundResource(R.drawable.xm_boy_answer);
                        ((MainActivity) requireActivity()).Animat = (AnimationDrawable)img_boy.getBackground();
                        ((MainActivity) requireActivity()).init_Animat(true);
                        ((MainActivity) requireActivity()).init_Animat2(false);
                        // Indices 0 to 2 set xm_sol_play1, 2 or 3 and start it as Animat2. Index 3
                        // sets the still image ic_ans_play01 and returns to 0 without starting an
                        // animation, so the cycle spans four first-try correct answers.
                        if (drawable_index < 3) {
                            if (drawable_index == 0) {
                                img_play.setBackgroundResource(R.drawable.xm_sol_play1);
                                drawable_index = 1;
                            } else {
                                if (drawable_index == 1) {
                                    img_play.setBackgroundResource(R.drawable.xm_sol_play2);
                                    drawable_index = 2;
                                } else {
                                    if (drawable_index == 2) {
                                        img_play.setBackgroundResource(R.drawable.xm_sol_play3);
                                        drawable_index = 3;
                                    }
                                }
                            }
                            ((MainActivity) requireActivity()).Animat2 = (AnimationDrawable)img_play.getBackground();
                            ((MainActivity) requireActivity()).init_Animat2(true);

                        } else {
                            if (drawable_index == 3) {
                                img_play.setBackgroundResource(R.drawable.ic_ans_play01);
                                drawable_index = 0;
                            }
                        }
                        // After 4000 ms the boy switches to the end animation. The try covers
                        // requireActivity throwing if the fragment is detached by then.
                        new Handler().postDelayed(() -> {
                            try{
                            ((MainActivity) requireActivity()).init_Animat(false);
                            img_boy.setBackgroundResource(R.drawable.xm_end_sol);
                            ((MainActivity) requireActivity()).Animat = (AnimationDrawable)img_boy.getBackground();
                            ((MainActivity) requireActivity()).init_Animat(true);
                        }catch (Exception ignored){}
                        }, 4000);

                    } else {
                        // A correct answer after a wrong tap scores nothing, plays only the answer
                        // sound and switches to the end animation at once.
                        if (!MyApp.voice_f_mute_t) {
                            ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer"}, 0);
                        }
                        try{
                        ((MainActivity) requireActivity()).init_Animat(false);
                        img_boy.setBackgroundResource(R.drawable.xm_end_sol);
                        ((MainActivity) requireActivity()).Animat = (AnimationDrawable)img_boy.getBackground();
                        ((MainActivity) requireActivity()).init_Animat(true);
                        }catch (Exception ignored){}
                    }
                    // Marks the right image, appends "  >>" as a cue to tap the word, sets
                    // txt_main to 1 so the next round can be dealt, and locks all three images
                    // with tag 2.
                    Myclass.Compine_two_Images(btn, "correct_answer");
                    txt_main.setText(txt_main.getText() + "  >>");
                    txt_main.setTag(1);
                    for (ImageView imageView : btn_arr) {
                        imageView.setTag(2);
                    }
                } else {
                    // A wrong tap counts only when it is the round's first tap. That image then
                    // gets tag 2, so the same wrong image cannot be tapped twice, and selectstate
                    // becomes 1 after either branch.
                    if (selectstate == 0) {
                        wronganswer = wronganswer + 1;
                    }
                    Myclass.Compine_two_Images(btn, "wrong_answer");
                    if (!MyApp.voice_f_mute_t) {
                        ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"wronganwser"}, 0);
                    }
                    btn.setTag(2);
                }selectstate=1;
            }
        }catch (Exception ignored){}
    }

    /**
     * Stops the sound and all three MainActivity animations and destroys the banner, then removes
     * the shared adView from this frame. It clears the fragment's references before
     * super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        ((MainActivity)requireActivity()).killMediaPlayer();
       ((MainActivity)requireActivity()).init_Animat(false);
        ((MainActivity)requireActivity()).init_Animat2(false);
        ((MainActivity)requireActivity()).init_Anim_rate(false);
        ((MainActivity)requireActivity()).destroy_adbunner();
        if (adkids_frame_layout != null) {
            adkids_frame_layout.removeView(((MainActivity)requireActivity()).adView);
            adkids_frame_layout = null;
        }
        if(btn_arr!=null){
            btn_arr=null;
        }
        // Clears both columns and the outer array so that the word table is no longer held by this
        // fragment once its view is gone.
        if(arr!=null) {
            if(arr[0]!=null){
                arr[0]=null;
            }
            if(arr[1]!=null){
                arr[1]=null;
            }
            arr=null;
        }

        super.onDestroyView();
    }
}
