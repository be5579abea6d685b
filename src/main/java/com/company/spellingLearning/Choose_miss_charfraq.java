/*
 * Runs a missing-letter quiz: a random word from the second row of the word table is shown with
 * one character replaced by a question mark, and four buttons offer that character plus three
 * other distinct characters taken from random words. Load_words fills the word table and the
 * button array, and Load_imageView then builds each question. Button_Click scores a pick using
 * button tags: 0 marks a wrong option, 1 the correct option and 2 a disabled button. Tapping
 * btn_main once it has tag 1 builds the next question. Only the first pick on each question is
 * scored, and after ten scored questions a summary alert is shown and the counts reset.
 * Animations, sound and the ad view are held by MainActivity and are started and stopped from
 * here.
 */
package com.company.spellingLearning;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class Choose_miss_charfraq extends Fragment {

    /**
     * Counts questions whose first pick was correct; with wronganswer it totals the scored
     * questions, and both are zeroed once that total reaches 10.
     */
    private int correctanswer = 0;
    /**
     * Counts questions whose first pick was wrong; a later correct pick on the same question does
     * not add to correctanswer.
     */
    private int wronganswer = 0;
    /**
     * 0 until the first enabled button is tapped on the current question, then 1; only a tap made
     * while it is 0 changes the score.
     */
    private int selectstate = 0;
    /**
     * Steps 0→1→2→3 through three play animations on first-try correct answers; from 3 it shows a
     * still image and returns to 0.
     */
    private int drawable_index = 0;
    /**
     * Index of the chosen word in arr[1] and the position of its hidden character, set by
     * Load_imageView and read when the answer is revealed and highlighted.
     */
    int image_index,char_index;


    /**
     * Word table from Myclass.Get_words_all; only arr[1] is read here, as the list of words to
     * quiz.
     */
    private String[][] arr = null;

    /**
     * The four option buttons; this field stays null until Load_words runs, and the item click
     * listeners read it at tap time.
     */
    private Button[] btn_arr = null;

    FrameLayout adkids_frame_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_miss_char_layout, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adkids_frame_layout=view.findViewById(R.id.adkids_frame_layout);
        // Posted so the frame has been laid out and its width and height are known when the banner
        // is sized; the banner is added only when the pro_or_free string is "free", and any
        // failure leaves the frame empty.
        adkids_frame_layout.post(()-> {
            try {
                if(getResources().getString(R.string.pro_or_free).equals("free")){
                    ((MainActivity) requireActivity()).init_adbunner(adkids_frame_layout.getWidth(),adkids_frame_layout.getHeight());
                    adkids_frame_layout.addView(((MainActivity) requireActivity()).adView);
                }
            } catch (Exception e) {

            }
        });

        ImageView imageview_back=view.findViewById(R.id.imageview_back);
        ImageView imageview_star = view.findViewById(R.id.imageview_star);
        ImageView imageview_share = view.findViewById(R.id.imageview_share);
        Button btn_main=view.findViewById(R.id.btn_main);
        ImageView imageview_result = view.findViewById(R.id.imageview_result);
        ImageView imageview_voice = view.findViewById(R.id.imageview_voice);
        Button item_0 = view.findViewById(R.id.item_0);
        Button item_1 = view.findViewById(R.id.item_1);
        Button item_2 = view.findViewById(R.id.item_2);
        Button item_3 = view.findViewById(R.id.item_3);
        ImageView imageview_boy = view.findViewById(R.id.imageview_boy);



        ImageView imageview_play=view.findViewById(R.id.imageview_play);

        String lang_name= Myclass.Get_eng_display_lang_name(requireActivity());

        // The mute flag lives on MyApp, so the icon shows whatever state another screen left.
        if (MyApp.voice_f_mute_t == false) {
            imageview_voice.setImageResource(R.drawable.ic_voice);
        } else {
            imageview_voice.setImageResource(R.drawable.ic_mute);
        }


        // Starts the star animation only while rating is not unlocked; the drawable is handed to
        // MainActivity, which starts and stops it.
        imageview_star.post(()-> {
            try {
                if (Myclass.Get_rate_unlock(requireActivity()) == false) {
                    ((MainActivity) requireActivity()).init_Anim_rate(false);

                    imageview_star.setBackgroundResource(R.drawable.xm_stars);
                    ((MainActivity) requireActivity()).Anim_rate = (AnimationDrawable) imageview_star.getBackground();
                    ((MainActivity) requireActivity()).init_Anim_rate(true);

                }
            } catch (Exception e) {}
        });


        // Posted to the play image, so it runs after layout; it receives the same views that
        // Load_words takes.
        imageview_play.post(new ChooseMissCharfraqRunnable(this, item_0, item_1, item_2, item_3, lang_name, view, imageview_play, imageview_boy, btn_main));


        // Each option passes itself as btn, so Button_Click recolors and retags only the tapped
        // button.
        item_0.setOnClickListener(v -> Button_Click(btn_main,item_0,imageview_play,imageview_boy,btn_arr));


        item_1.setOnClickListener(v -> Button_Click(btn_main,item_1,imageview_play,imageview_boy,btn_arr));

        item_2.setOnClickListener(v -> Button_Click(btn_main,item_2,imageview_play,imageview_boy,btn_arr));

        item_3.setOnClickListener(v -> Button_Click(btn_main,item_3,imageview_play,imageview_boy,btn_arr));



        imageview_back.setOnClickListener(v -> {
            try {
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception e){}
        });


        // Toggles the shared mute flag; every sound call in this class checks it before playing.
        imageview_voice.setOnClickListener(v -> {

            if (MyApp.voice_f_mute_t) {

                MyApp.voice_f_mute_t = false; // with voice

                imageview_voice.setImageResource(R.drawable.ic_voice);


            } else {
                MyApp.voice_f_mute_t = true; // mute

                imageview_voice.setImageResource(R.drawable.ic_mute);


            }

        });


        imageview_star.setOnClickListener(v -> {    // rate system
            try{
            Myclass.request_stars(requireActivity(),true);
            ((MainActivity) requireActivity()).init_Anim_rate(false);

            imageview_star.setBackgroundResource(R.drawable.ic_star1);

            }catch (Exception e){}
        });


        imageview_share.setOnClickListener(v -> {      // share system
            try{
            Myclass.request_share(requireActivity(),true);

                }catch (Exception e){}
        });


        imageview_result.setOnClickListener(v -> {
            try{
                // Total is the number of scored questions in the current round of ten.
                Myclass.Show_message(requireActivity(),"",MyApp.Correct_answers+"="+ correctanswer +"\n" + MyApp.Wrong_answers +"="+ wronganswer +"\n" + MyApp.Total_answers +"="+ (wronganswer + correctanswer));
                }catch (Exception e){}
        });



        btn_main.setOnClickListener(v -> {
            // Button_Click sets tag 1 only after the correct option is picked, so taps made before
            // that cannot skip the question.
            if(btn_main.getTag().equals(1)){

                Load_imageView(lang_name,v.getContext(),imageview_play,imageview_boy,btn_arr,btn_main);

            }

        });



    }


    /**
     * Must run before any question is built, because Load_imageView and Button_Click read arr,
     * btn_arr and the word at image_index; an exception leaves the fields as they were.
     */
    public void Load_words(Button item_0, Button item_1, Button item_2, Button item_3, String lang_name, View view, ImageView imageview_play, ImageView imageview_boy, Button btn_main) {
            try {
                arr = Myclass.Get_words_all(requireActivity(), false, false);

                btn_arr=new Button[]{item_0,item_1,item_2,item_3};

                Load_imageView(lang_name,view.getContext(),imageview_play,imageview_boy,btn_arr,btn_main);

            } catch (Exception e){}
    }


    protected void Load_imageView(String lang_name,Context context,ImageView imageview_play,ImageView imageview_boy,Button[] btn_arr, Button btn_main){

        try {

            // Checked before the next question is built, so the summary for the tenth answer
            // appears when the player moves on. For example, 7 correct and 3 wrong shows 7, 3 and
            // 10, and then both counts reset to 0.
            if ((wronganswer + correctanswer) == 10) { // check finished
                Myclass.start_aqain_alert(context, MyApp.Start_again, MyApp.Correct_answers+"="+ correctanswer +"\n" + MyApp.Wrong_answers +"="+ wronganswer +"\n" +MyApp.Total_answers +"="+ (wronganswer + correctanswer));
                wronganswer = 0;
                correctanswer = 0;
            }

            ((MainActivity) requireActivity()).init_Animat2(false);
            imageview_play.setBackgroundColor(getResources().getColor(R.color.transparent));

            // Every tag goes back to 0, so no option counts as correct and btn_main cannot skip
            // until the new answer is placed.
            btn_main.setTag(0);
            btn_main.setTextColor(getResources().getColor(R.color.mywhite));
            btn_main.setBackgroundResource(R.drawable.xm_large_circle_purple);

            for(Button bv:btn_arr){
                bv.setTag(0);
                bv.setBackgroundResource(R.drawable.xm_circle_blue);
            }


            // Letters already placed on buttons; empty strings hold unused slots until each button
            // gets its letter.
            String[] chars=new String[]{"","","",""};
            int n = (int) (Math.random() * arr[1].length);

             // Re-rolls until the word has no space or hyphen, so the hidden character comes from
             // a single word. For example, with 50 words a random value of 0.37 gives index 18.
             while (true) {
                    image_index=n;
                if(arr[1][image_index].contains(" ") || arr[1][image_index].contains("-")){
                    n = (int) (Math.random() * arr[1].length);
                    continue;
                }
                break;
            }


            // Any position from 0 to length-1; for "cat", position 1 shows "c?t" and the answer is
            // "a".
            char_index= (int) (Math.random() * arr[1][image_index].length());

            // Arabic and Persian show the Arabic question mark in place of the hidden character.
            if (lang_name.equals("Arabic") || lang_name.equals("Persian")) {
                btn_main.setText(arr[1][image_index].substring(0, char_index) + "؟" + arr[1][image_index].substring(char_index + 1));
            } else {
                btn_main.setText(arr[1][image_index].substring(0, char_index) + "?" + arr[1][image_index].substring(char_index + 1));
            }


            // Slot 0 to 3 that holds the correct letter; its tag 1 is what Button_Click treats as
            // correct.
            int r= (int) (Math.random() * 4);

            // The answer letter goes into chars first, so no distractor can repeat it.
            chars[r]= String.valueOf(arr[1][image_index].charAt(char_index));
            btn_arr[r].setTag(1);

            for(int s=0; s<4; s++){
                if(s==r){
                    btn_arr[s].setText(String.valueOf( arr[1][image_index].charAt(char_index)));
                }else{

                    // Takes a random character from a random word and keeps it only when
                    // Myclass.str_in_array(chars, txt) is false and the character is not a space
                    // or hyphen; otherwise it tries again.
                    while (true) {
                        int x = (int) (Math.random() * arr[1].length);
                        int y = (int) (Math.random() * arr[1][x].length());
                        String txt = String.valueOf(arr[1][x].charAt(y));
                        if (!Myclass.str_in_array(chars, txt) && (arr[1][x].charAt(y)!=' ' && arr[1][x].charAt(y)!='-')){
                            chars[s] = txt;
                            btn_arr[s].setText(txt);
                            break;
                        }
                    }

                }

            }

            // A new question starts unscored, so the next tap counts.
            selectstate = 0;
            ((MainActivity) requireActivity()).init_Animat(false); // question
            imageview_boy.setBackgroundResource(R.drawable.xm_boy_question);
            ((MainActivity) requireActivity()).Animat = (AnimationDrawable) imageview_boy.getBackground();
            ((MainActivity) requireActivity()).init_Animat(true);

        }catch (Exception e){}

    }



    public void Button_Click(Button btn_main,Button btn,ImageView imageview_play, ImageView imageview_boy,Button[] btn_arr){

        try{

            // Tag 2 marks a button already tapped wrong or a question already solved, so such taps
            // do nothing.
            if((int) btn.getTag()!=2) {

                if (btn.getTag().equals(1)) {

                      // First pick on this question, so it is scored and gets the fuller sound and
                      // animation.
                      if (selectstate == 0) {

                        correctanswer++;

                        if (MyApp.voice_f_mute_t == false) {
                            ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer","clap"}, 0); // correct answer
                        }


                        ((MainActivity) requireActivity()).init_Animat(false); // correct answer
                        imageview_boy.setBackgroundResource(R.drawable.xm_boy_answer);
                        ((MainActivity) requireActivity()).Animat = (AnimationDrawable) imageview_boy.getBackground();
                        ((MainActivity) requireActivity()).init_Animat(true);

                        ((MainActivity) requireActivity()).init_Animat2(false);

                        // Cycles the play image through three animations on successive first-try
                        // correct answers; the fourth shows a still image and the cycle restarts.
                        if (drawable_index < 3) {

                            if (drawable_index == 0) {

                                imageview_play.setBackgroundResource(R.drawable.xm_sol_play1);
                                drawable_index = 1;

                            } else if (drawable_index == 1) {

                                imageview_play.setBackgroundResource(R.drawable.xm_sol_play2);
                                drawable_index = 2;

                            } else if (drawable_index == 2) {

                                imageview_play.setBackgroundResource(R.drawable.xm_sol_play3);
                                drawable_index = 3;

                            }

                            ((MainActivity) requireActivity()).Animat2 = (AnimationDrawable) imageview_play.getBackground();
                            ((MainActivity) requireActivity()).init_Animat2(true);

                        } else if (drawable_index == 3) {

                            imageview_play.setBackgroundResource(R.drawable.ic_ans_play01);
                            drawable_index = 0;


                        }

                        // After 4 seconds the boy switches from the answer animation to the end
                        // animation; errors are ignored if the fragment has gone.
                        new Handler().postDelayed(() -> {
                            try{
                            ((MainActivity) requireActivity()).init_Animat(false); // correct answer
                            imageview_boy.setBackgroundResource(R.drawable.xm_end_sol);
                            ((MainActivity) requireActivity()).Animat = (AnimationDrawable) imageview_boy.getBackground();
                            ((MainActivity) requireActivity()).init_Animat(true);
                                }catch (Exception e){}

                        }, 4000);


                    } else {

                        // Correct after a wrong pick: the score does not change, a shorter sound
                        // plays and the end animation starts at once.
                        if (MyApp.voice_f_mute_t == false) {
                            ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"correctanswer"}, 0); // correct answer
                        }

                        try {
                            ((MainActivity) requireActivity()).init_Animat(false); // correct answer
                            imageview_boy.setBackgroundResource(R.drawable.xm_end_sol); // correct answer
                            ((MainActivity) requireActivity()).Animat = (AnimationDrawable) imageview_boy.getBackground();
                            ((MainActivity) requireActivity()).init_Animat(true);

                        } catch (Exception e) {
                        }


                    }

                    btn.setBackgroundResource(R.drawable.xm_circle_green); // correct answer

                    // Shows the whole word with a ">>" cue; the hidden letter keeps its index
                    // because the suffix is appended at the end.
                    btn_main.setText(arr[1][image_index] + "  >>");
                    button_spannable(btn_main);
                    // Tag 1 lets the next tap on btn_main build a new question.
                    btn_main.setTag(1);
                    btn_main.setBackgroundResource(R.drawable.xm_edittext);


                    // Disables every option, so no further taps count on this question.
                    for(Button bv:btn_arr){
                        bv.setTag(2); // disable all
                    }

                } else {

                    // Only a wrong first pick is scored; wrong then right adds 1 to wronganswer
                    // and nothing to correctanswer.
                    if (selectstate == 0) {
                        wronganswer++;
                    }

                    btn.setBackgroundResource(R.drawable.xm_circle_red); // wrong answer

                    if (MyApp.voice_f_mute_t == false) {
                        ((MainActivity) requireActivity()).Player1_play_word(false, new String[]{"wronganwser"}, 0); // wrong answer
                    }

                    // Only this button is disabled; the others stay open for another try.
                    btn.setTag(2);


                }

                // Set after any handled tap, so later taps on this question no longer score.
                selectstate = 1;
            }

        }catch (Exception e){}
    }

    /**
     * Colors the text with the alert color and the character at char_index red; with "cat  >>" and
     * char_index 1, the "a" turns red.
     */
    public void button_spannable(Button textView){

        textView.setTextColor(getResources().getColor(R.color.alert_text_color));

        String tx=String.valueOf(textView.getText());
        SpannableStringBuilder strBuilder=new SpannableStringBuilder(tx);
        ForegroundColorSpan fc=new ForegroundColorSpan(getResources().getColor(R.color.myred));
        strBuilder.setSpan(fc,char_index,char_index+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(strBuilder);
    }

    /**
     * Stops media and all three animations and destroys the ad before the view goes, so
     * MainActivity is not left driving them for a dead layout; the word table and button array are
     * then dropped.
     */
    @Override
    public void onDestroyView() {

        ((MainActivity) requireActivity()).killMediaPlayer();
        ((MainActivity) requireActivity()).init_Animat(false);
        ((MainActivity) requireActivity()).init_Animat2(false);
        ((MainActivity) requireActivity()).init_Anim_rate(false);

        // adkids

        ((MainActivity) requireActivity()).destroy_adbunner();

        // Detaches MainActivity's ad view from this frame and drops the frame reference.
        if(adkids_frame_layout!=null){
            adkids_frame_layout.removeView(((MainActivity) requireActivity()).adView);
            adkids_frame_layout=null;
        }

        if(btn_arr !=null){
            btn_arr =null;
        }

        if(arr!=null){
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
