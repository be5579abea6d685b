/*
 * Runs a picture-to-word quiz in which each round shows one image and four word buttons, one of
 * which carries the matching word, and it tallies correct and wrong first attempts. Load_words
 * fills the word table arr and builds a round through Load_imageView, button clicks go to
 * Button_Click, and the Next arrow, enabled only after the right word is chosen, builds the
 * following round. Button tags hold the per-round state (0 wrong choice, 1 right choice, 2
 * locked), while selectstate records whether the round's first click has been counted. Animations,
 * sound and the ad view are held on MainActivity and released in onDestroyView.
 */
package com.company.spellingLearning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class Choose_wrdfraq extends Fragment {

    /**
     * correctanswer and wronganswer count only each round's first click, so their sum is the
     * number of rounds answered. selectstate is 0 until that click and 1 after it, and
     * drawable_index cycles 0 to 3 to pick the next reward image.
     */
    private int correctanswer, wronganswer, selectstate,drawable_index;
    /**
     * The rows are parallel: arr[0][i] is turned into the main picture and arr[1][i] is the word
     * that matches it.
     */
    private String [][] arr;
    /**
     * The four answer buttons in slot order; stays null until Load_words runs.
     */
    private Button [] btn_arr;
    /**
     * Holds the ad banner; it is set to null in onDestroyView after the ad view is removed from
     * it.
     */
    FrameLayout adkids_frame_layout;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public Choose_wrdfraq() {
        correctanswer = 0;
        wronganswer = 0;
        selectstate = 0;
        drawable_index =0;
        arr=null;
        btn_arr=null;


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
       return inflater.inflate(
               R.layout.choose_wrd_layout,container,false);

    }
    @SuppressLint({"SetTextI18n", "DiscouragedApi"})
    public void onViewCreated(@NonNull View fraq_local, Bundle savedInstanceState) {
        super.onViewCreated(fraq_local, savedInstanceState);
        adkids_frame_layout = fraq_local.findViewById(R.id.adkids_frame_layout);
        // Posting defers this until after layout, so getWidth and getHeight return measured sizes
        // for the banner; the ad is added only when the pro_or_free string resource equals "free".
        adkids_frame_layout.post(() -> {
            try {
                String pro_or_free=getResources().getString(R.string.pro_or_free);
                if(pro_or_free.equals("free")) {
                    ((MainActivity)requireActivity()).init_adbunner(adkids_frame_layout.getWidth(), adkids_frame_layout.getHeight());
                    adkids_frame_layout.addView(((MainActivity)requireActivity()).adView);
                }
            }catch (Exception e){
            }

        });

        final ImageView imageview_back=fraq_local.findViewById(R.id.imageview_back);
        ImageView imageview_star = fraq_local.findViewById(R.id.imageview_star);
        ImageView imageview_share = fraq_local.findViewById(R.id.imageview_share);
        ImageView imageview_main = fraq_local.findViewById(R.id.imageview_main);
        ImageView imageview_next = fraq_local.findViewById(R.id.imageview_next);
        ImageView imageview_result = fraq_local.findViewById(R.id.imageview_result);
        ImageView imageview_voice = fraq_local.findViewById(R.id.imageview_voice);
        Button item_0= fraq_local.findViewById(R.id.item_0);
        Button item_1= fraq_local.findViewById(R.id.item_1);
        Button item_2= fraq_local.findViewById(R.id.item_2);
        Button item_3= fraq_local.findViewById(R.id.item_3);
        ImageView imageview_boy = fraq_local.findViewById(R.id.imageview_boy);
        ImageView imageview_play = fraq_local.findViewById(R.id.imageview_play);

        // MyApp.voice_f_mute_t is a shared flag where true means muted, and the icon shows its
        // current value whenever the view is rebuilt.
        if(!MyApp.voice_f_mute_t){
            imageview_voice.setImageResource(R.drawable.ic_voice);
        }else{
            imageview_voice.setImageResource(R.drawable.ic_mute);
        }



        // If rating is not yet unlocked, the star gets an animated background stored in
        // MainActivity.Anim_rate; init_Anim_rate(false) is called before the slot is replaced and
        // init_Anim_rate(true) after it.
        imageview_star.post(() -> {
            try {
                if (!Myclass.Get_rate_unlock(requireActivity())) {
                    ((MainActivity)requireActivity()).init_Anim_rate(false);
                    imageview_star.setBackgroundResource(R.drawable.xm_stars);
                    ((MainActivity)requireActivity()).Anim_rate=(AnimationDrawable) imageview_star.getBackground();
                    ((MainActivity)requireActivity()).init_Anim_rate(true);
                }
            }catch (Exception ignore){
            }
        });


        // The runnable receives this fragment and the same views that Load_words takes; posting it
        // delays the run until the play image has been laid out.
        imageview_play.post(new ChooseWrdfraqRunnable(this, item_0, item_1, item_2, item_3, fraq_local, imageview_play, imageview_boy, imageview_main, imageview_next));

      // Each lambda reads the btn_arr field when clicked, not when registered, so it sees the
      // array that Load_words assigns later.
      item_0.setOnClickListener(view -> Button_Click(item_0,imageview_next,imageview_play, imageview_boy,btn_arr));
        item_1.setOnClickListener(view -> Button_Click(item_1,imageview_next,imageview_play, imageview_boy,btn_arr));
        item_2.setOnClickListener(view -> Button_Click(item_2,imageview_next,imageview_play, imageview_boy,btn_arr));
        item_3.setOnClickListener(view -> Button_Click(item_3,imageview_next,imageview_play, imageview_boy,btn_arr));


        imageview_back.setOnClickListener(view -> {
            try {

                // Pops this screen off the back stack at once; any failure, such as a detached
                // fragment making requireActivity throw, is ignored.
                requireActivity().getSupportFragmentManager().popBackStackImmediate();

            }catch (Exception ignore){
            }
        });

        // Toggles the shared mute flag, which Button_Click checks before it plays any sound.
        imageview_voice.setOnClickListener(view -> {
            if(MyApp.voice_f_mute_t){
                MyApp.voice_f_mute_t=false;
                imageview_voice.setImageResource(R.drawable.ic_voice);
            }else{
                MyApp.voice_f_mute_t=true;
                imageview_voice.setImageResource(R.drawable.ic_mute);

            }

        });

        imageview_star.setOnClickListener(view -> {
            try {
                Myclass.request_stars(requireActivity(), true);
                ((MainActivity)requireActivity()).init_Anim_rate(false);
                imageview_star.setBackgroundResource(R.drawable.ic_star1);

            }catch (Exception ignore){
            }
        });

        imageview_share.setOnClickListener(view -> {
            try {
                Myclass.request_share(requireActivity(), true);
            }catch (Exception ignore){
            }
        });

        imageview_result.setOnClickListener(view -> {
            try {
            // The total is derived rather than stored: 3 correct and 2 wrong show a total of 5.
            Myclass.Show_message(requireActivity(), "",MyApp.Correct_answers+"="+correctanswer+"\n"+MyApp.Wrong_answers+"="+wronganswer+"\n"+MyApp.Total_answers+"="+(wronganswer+correctanswer));
            }catch (Exception ignore){
            }
        });

        imageview_next.setOnClickListener(view -> Load_imageView(view.getContext(), imageview_play, imageview_boy, btn_arr, imageview_main, imageview_next));
    }

    /**
     * Loads the full word table, fixes the button order item_0 to item_3 that the slot indices
     * refer to, and builds a round; any exception is swallowed.
     */
    public void Load_words(Button item_0, Button item_1, Button item_2, Button item_3, View fraq_local, ImageView imageview_play, ImageView imageview_boy, ImageView imageview_main, ImageView imageview_next) {
            try {
                arr= Myclass.Get_words_all(requireActivity(),false,false);
                btn_arr=new Button[]{item_0, item_1, item_2, item_3};
                Load_imageView(fraq_local.getContext(), imageview_play, imageview_boy, btn_arr, imageview_main, imageview_next);
            }catch (Exception ignored){
            }
    }

    @SuppressLint("DiscouragedApi")
    protected void Load_imageView(Context context, ImageView imageview_play, ImageView imageview_boy, Button [] btn_arr, ImageView imageview_main, ImageView imageview_next) {

           try {
            // Each round adds exactly one to the total, because Next stays disabled until the
            // right word is picked. This fires as the eleventh round is built: the summary of the
            // first ten is shown and both counters restart at zero.
            if((correctanswer+wronganswer)==10) {
                Myclass.start_aqain_alert(context, MyApp.Start_again,MyApp.Correct_answers+"="+correctanswer+"\n"+MyApp.Wrong_answers+"="+wronganswer+"\n"+MyApp.Total_answers+"="+(wronganswer+correctanswer));
                correctanswer = 0;
                wronganswer = 0;
            }
            ((MainActivity)requireActivity()).init_Animat2(false);
            imageview_play.setBackgroundColor(getResources().getColor(R.color.transparent));
            // Next stays dimmed and disabled until Button_Click sees the right answer.
            imageview_next.setEnabled(false);
            imageview_next.setAlpha(0.5f);

            // Tag 0 marks every button as a clickable wrong choice before one of them is promoted
            // to tag 1 below.
            for (Button button : btn_arr) {
                button.setTag(0);
                button.setBackgroundResource(R.drawable.xm_circle_blue);
            }
            String[] answer_array = new String[]{"", "", "", ""};
            // index1 picks the target entry from 0 to arr[0].length - 1; its arr[0] value drives
            // the picture and its arr[1] value is the right word.
            int index1 = (int) (Math.random() * arr[0].length);


            Myclass.Image_source(imageview_main,Myclass.suit(arr[0][index1]));

            // index2 is the slot, 0 to 3, that gets the right word and tag 1; for index2 = 2 the
            // third button is the correct one.
            int index2 = (int) (Math.random() * 4);
               btn_arr[index2].setTag(1);
               answer_array[index2] = arr[1][index1];

            // The other three slots get distractors that Myclass.str_in_array does not find in
            // answer_array, which already holds the right word. The loop can finish only if arr[1]
            // holds at least four distinct words.
            for (int i = 0; i < 4; i++) {
                if (i == index2) {
                    btn_arr[i].setText(arr[1][index1]);
                    continue;
                }
                // pick a random word not already shown on another button
                while (true) {
                    int x = (int) (Math.random() * arr[0].length);
                    if (!Myclass.str_in_array(answer_array, arr[1][x])) {
                        answer_array[i] = arr[1][x];
                        btn_arr[i].setText(arr[1][x]);
                        break;
                    }
                }
            }
            // Resetting selectstate makes the next click the counted first attempt; the boy then
            // switches to the question animation.
            selectstate = 0;
               ((MainActivity)requireActivity()).init_Animat(false);
               imageview_boy.setBackgroundResource(R.drawable.xm_boy_question);
               ((MainActivity)requireActivity()).Animat=(AnimationDrawable) imageview_boy.getBackground();
               ((MainActivity)requireActivity()).init_Animat(true);


        }catch (Exception ignored){
        }
    }
    /**
     * Handles a pick by its tag: 2 returns at once, 1 is the right word, and anything else is a
     * wrong word. Only a click made while selectstate is 0 changes a counter, so a round that
     * starts with a wrong pick adds to wronganswer and never to correctanswer.
     */
    public void Button_Click(Button btn, ImageView imageview_next, ImageView imageview_play, ImageView imageview_boy, Button [] btn_arr) {
        try {
        if((int)btn.getTag()==2){return;}
        if(btn.getTag().equals(1)){
            if(selectstate==0){
                correctanswer++;
                if(!MyApp.voice_f_mute_t) {
                    ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer", "clap"},0);
                }

                ((MainActivity)requireActivity()).init_Animat(false);
                imageview_boy.setBackgroundResource(R.drawable.xm_boy_answer);
                ((MainActivity)requireActivity()).Animat=(AnimationDrawable) imageview_boy.getBackground();
                ((MainActivity)requireActivity()).init_Animat(true);


                ((MainActivity)requireActivity()).init_Animat2(false);
                // On index 0, 1 or 2 it plays sol_play1, sol_play2 or sol_play3 and advances; on 3
                // it shows a static icon and returns to 0. The index persists across rounds, so
                // every fourth first-try correct answer gets the static icon.
                if(drawable_index<3){

                    if(drawable_index==0){
                        imageview_play.setBackgroundResource(R.drawable.xm_sol_play1);
                        drawable_index=1;
                    }else if (drawable_index==1){
                        imageview_play.setBackgroundResource(R.drawable.xm_sol_play2);
                        drawable_index=2;
                    }else if(drawable_index==2){
                        imageview_play.setBackgroundResource(R.drawable.xm_sol_play3);
                        drawable_index=3;
                    }
                    ((MainActivity)requireActivity()).Animat2=(AnimationDrawable) imageview_play.getBackground();
                    ((MainActivity)requireActivity()).init_Animat2(true);

                }else if(drawable_index==3) {
                    imageview_play.setBackgroundResource(R.drawable.ic_ans_play01);
                    drawable_index=0;
                }

                // After 4000 ms the boy switches to the end animation; the fragment may be
                // detached by then, so the requireActivity failure is caught.
                new Handler().postDelayed(() -> {
                    try {
                        ((MainActivity) requireActivity()).init_Animat(false);
                        imageview_boy.setBackgroundResource(R.drawable.xm_end_sol);
                        ((MainActivity) requireActivity()).Animat = (AnimationDrawable) imageview_boy.getBackground();
                        ((MainActivity) requireActivity()).init_Animat(true);
                    }catch (Exception ignore){
                    }
                }, 4000);
            }else {

                // A right pick after a wrong one only plays the sound and ends the round, with no
                // score change or reward image.
                if(!MyApp.voice_f_mute_t) {
                    ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer"},0);
                }
                try{

                    ((MainActivity)requireActivity()).init_Animat(false);
                    imageview_boy.setBackgroundResource(R.drawable.xm_end_sol);
                    ((MainActivity)requireActivity()).Animat=(AnimationDrawable) imageview_boy.getBackground();
                    ((MainActivity)requireActivity()).init_Animat(true);
                }catch (Exception ignore){
                }
            }
            btn.setBackgroundResource(R.drawable.xm_circle_green);
            // Locking every button ends the round, and only Next moves on from here.
            for(Button button:btn_arr){
                button.setTag(2);//tag 2: can't click
            }
            imageview_next.setEnabled(true);
            imageview_next.setAlpha(1f);
        }else{

            // A wrong first pick is counted, while later wrong picks in the same round only turn
            // red.
            if(selectstate==0){
                wronganswer++;
            }
            btn.setBackgroundResource(R.drawable.xm_circle_red);

            if(!MyApp.voice_f_mute_t) {
                ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"wronganwser"},0);
            }

            // Only this button is locked, so the others stay open for another try.
            btn.setTag(2);//tag 2: can't click
        }
            // Set after every unlocked click, including the right one, so later clicks in this
            // round are not counted.
            selectstate=1;
        }catch (Exception ignored){
        }

    }
    /**
     * Stops sound, all three animation slots and the banner on MainActivity before the view goes.
     * The adView is detached from the frame before the frame reference is dropped, and the arrays
     * are released last.
     */
    @Override
    public void onDestroyView() {
        ((MainActivity)requireActivity()).killMediaPlayer();
        ((MainActivity)requireActivity()).init_Animat(false);
        ((MainActivity)requireActivity()).init_Animat2(false);
        ((MainActivity)requireActivity()).init_Anim_rate(false);
        ((MainActivity)requireActivity()).destroy_adbunner();
        if(adkids_frame_layout!=null) {
            adkids_frame_layout.removeView(((MainActivity)requireActivity()).adView);
            adkids_frame_layout=null;
        }
        if(btn_arr!=null){btn_arr=null;}
        if(arr!=null){
        if(arr[0]!=null){arr[0]=null;}
        if(arr[1]!=null){arr[1]=null;}
        arr=null;
        }

        super.onDestroyView();
    }

}
