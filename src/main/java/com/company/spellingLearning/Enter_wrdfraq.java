/*
 * Runs a spelling exercise: each word from the chosen group shows its picture and up to twelve
 * letter buttons, and the player must tap the word's letters in order. A task posted after view
 * creation loads the word table, the letter-sound table, the saved position and the language
 * codes, then calls Load_imageView to lay out the current word. Previous navigation and Next_word
 * go back through Load_imageView. btn_Click checks each tap against current_char_index and locks
 * every button through its tag once the word is solved. Pronunciation goes to the activity's
 * offline player when lang_code_azure is non-empty, and otherwise to player1 streaming an online
 * speech URL. free_0_busy_1 and previous_word coordinate fetching, replay and release across its
 * listeners, onPause and onDestroyView.
 */
package com.company.spellingLearning;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.net.URLEncoder;

public class  Enter_wrdfraq extends Fragment {
	/**
	 * Two parallel rows indexed by word_index. Row 0 holds the name used to find the word's
	 * drawable and to play it offline. Row 1 holds the text the player spells and that online
	 * speech reads. Navigation bounds use arr[0].length, so both rows are expected to have the
	 * same length.
	 */
	private String[][] arr;
	/**
	 * Parallel rows for letter sounds: get_char_index finds a character in row 1, and the same
	 * index in row 0 names the sound to play. btn_Click falls back to generic sounds when this is
	 * null.
	 */
	private String[][] chars_arr;
	/**
	 * Steps 0, 1, 2, 3 over successive solved words to choose the play-button background; see
	 * btn_Click.
	 */
	private int drawable_index=0;


	/**
	 * Word last fetched and played by player1. When the current word equals it, Player1_play
	 * restarts the existing player instead of fetching again. It is reset to null on every word
	 * load, error, pause and view teardown.
	 */
	private String previous_word=null;

    /**
     * Index of the last tapped letter button, or -1 before any tap; the next tap repaints that
     * button blue.
     */
    private int btn_prevoius=-1;

    /**
     * Current position in arr, seeded from the saved session for the group and moved by
     * navigation.
     */
    private int word_index=0;
	/**
	 * Player state: 0 idle, 1 fetching or playing, 2 stopped with release left to the buffering
	 * listener.
	 */
	private int free_0_busy_1=0;
    /**
     * Position in arr[1][word_index] of the next character the player must tap; reset to 0 on
     * every word load.
     */
    private int current_char_index=0;

    /**
     * Language code sent as the tl parameter of the online speech URL.
     */
    private String lang_locale="en";


    /**
     * Streaming player for online pronunciation; null when none is held.
     */
    private MediaPlayer player1=null;
    /**
     * The twelve letter buttons in item_0..item_11 order; button i shows character i of the
     * current word.
     */
    private Button[] btn_arr=null;
	
	/**
	 * Holds the banner ad view in the free build.
	 */
	FrameLayout adkids_frame_layout;

	/**
	 * Empty means the play button uses online speech; otherwise this code goes to the activity's
	 * offline player.
	 */
	String lang_code_azure="";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.enter_wrd_layout, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        adkids_frame_layout=view.findViewById(R.id.adkids_frame_layout);

        // Deferred with post so the banner is sized from the frame's measured width and height
        // rather than the zero size it has before layout. Any failure leaves the frame empty.
        adkids_frame_layout.post(() -> {
			
            try{
                if(getResources().getString(R.string.pro_or_free).equals("free")){ //free
					((MainActivity) requireActivity()).init_adbunner(adkids_frame_layout.getWidth(),adkids_frame_layout.getHeight());
					adkids_frame_layout.addView(((MainActivity) requireActivity()).adView);
                }
            }catch(Exception e){}
        });



        ProgressBar progressBar1=view.findViewById(R.id.progressBar1);
        ImageView img_back=view.findViewById(R.id.img_back);
		ImageView img_star=view.findViewById(R.id.img_star);
        ImageView img_share=view.findViewById(R.id.img_share);
		TextView textview_main=view.findViewById(R.id.textview_main);
        ImageView img_main=view.findViewById(R.id.img_main);


        ImageView img_save=view.findViewById(R.id.img_save);

        ImageView img_next=view.findViewById(R.id.img_next);
        ImageView img_prev=view.findViewById(R.id.img_prev);


        ImageView img_play_mp3=view.findViewById(R.id.img_play_mp3);
        ImageView img_voice=view.findViewById(R.id.img_voice);

        Flow container_right=view.findViewById(R.id.container_right);


        Button item_0=view.findViewById(R.id.item_0);
        Button item_1=view.findViewById(R.id.item_1);
        Button item_2=view.findViewById(R.id.item_2);
        Button item_3=view.findViewById(R.id.item_3);
        Button item_4=view.findViewById(R.id.item_4);
        Button item_5=view.findViewById(R.id.item_5);
        Button item_6=view.findViewById(R.id.item_6);
        Button item_7=view.findViewById(R.id.item_7);
        Button item_8=view.findViewById(R.id.item_8);
        Button item_9=view.findViewById(R.id.item_9);
        Button item_10=view.findViewById(R.id.item_10);
        Button item_11=view.findViewById(R.id.item_11);


        ImageView img_boy=view.findViewById(R.id.img_boy);
        ImageView img_play=view.findViewById(R.id.img_play);


        previous_word=null;

        // Mirrors the app-wide mute flag, which other screens share through MyApp.
        if(!MyApp.voice_f_mute_t){
            img_voice.setImageResource(R.drawable.ic_voice);
        }else{
            img_voice.setImageResource(R.drawable.ic_mute);
        }




        // Until this posted task runs, arr, chars_arr and btn_arr are still null. Its steps are
        // ordered so the word data and btn_arr exist before Load_imageView lays out the word. An
        // exception at any step skips the rest and leaves the screen without a word.
        img_back.post(() -> {
            try{
                if(MyApp.group_name.equals("all")){
                    arr =Myclass.Get_words_all(requireActivity(),false,true);

                }else{
                    arr =Myclass.Get_words_group(requireActivity(), MyApp.group_name);
                }
                lang_code_azure=Myclass.Get_lang_code_azure(requireActivity());

                chars_arr=Myclass.Get_chars_arr(requireActivity());


                // Resumes at the index that img_save stored for this group.
                word_index=Myclass.Get_session(requireActivity(),MyApp.eng_group_name);

                lang_locale=Myclass.Get_lang_code(Myclass.Get_eng_display_lang_name(requireActivity()));

                // Built only inside this task, so a letter tap before it runs passes a null
                // btn_arr and fails inside its own catch.
                btn_arr=new Button[]{item_0,item_1,item_2,item_3,item_4,item_5,item_6,item_7,item_8,item_9,item_10,item_11};

                Load_imageView(img_next,img_prev,img_play,container_right,img_boy,btn_arr,img_main,textview_main,progressBar1);


            }catch(Exception e){}
        });



        // Without speech support for the display language, the play button is hidden and gets no
        // listener.
        if(!Myclass.Get_lang_talk(Myclass.Get_eng_display_lang_name(requireActivity()))){  //no lang
            img_play_mp3.setVisibility(View.GONE);
        }else{
            img_play_mp3.setOnClickListener((v)->{
                try{


                    // When this flag is false, the tap only calls increase_music_volume and plays
                    // nothing; btn_Click has the same gate.
                    if(!MyApp.voice_low_f_high_t){
                        Myclass.increase_music_volume(getActivity());
                        return;
                    }

                    if(!lang_code_azure.equals("")){  //azure lang support

                        Player_offline(lang_code_azure);


                    }else{  //online TTS

                        if(!Myclass.Myconnected(requireActivity())){
                            Myclass.Show_message(requireActivity(),"", MyApp.No_Internet_connection);
                            return;
                        }


                        // A tap while the state is 1 or 2 is ignored, so a fetch in progress is
                        // not started twice.
                        if(free_0_busy_1==0){   //free
                            Player1_play(progressBar1);
                        }

                    }

                }catch(Exception e){}
            });
        }



        // Each letter button passes its own fixed index, matching its slot in btn_arr.
        item_0.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,0,btn_arr,textview_main);


            }catch(Exception e){}
        });

        item_1.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,1,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_2.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,2,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_3.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,3,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_4.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,4,btn_arr,textview_main);
            }catch(Exception e){}
        });

        item_5.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,5,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_6.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,6,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_7.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,7,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_8.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,8,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_9.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,9,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_10.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,10,btn_arr,textview_main);

            }catch(Exception e){}
        });

        item_11.setOnClickListener((v)->{
            try{

                btn_Click(img_play,img_boy,11,btn_arr,textview_main);

            }catch(Exception e){}
        });

        // Stores word_index under the group name; onViewCreated reads it back through Get_session.
        img_save.setOnClickListener((v)->Myclass.save_session(requireActivity(),word_index,MyApp.eng_group_name));


        img_back.setOnClickListener((v)->{
            try{
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }catch(Exception e){}

        });

        // Flips the app-wide mute flag, which btn_Click reads on each tap to decide whether to
        // play letter sounds.
        img_voice.setOnClickListener((v)->{
            if(MyApp.voice_f_mute_t){
                MyApp.voice_f_mute_t=false;
                img_voice.setImageResource(R.drawable.ic_voice);
            }else{
                MyApp.voice_f_mute_t=true;
                img_voice.setImageResource(R.drawable.ic_mute);
            }

        });

        // After the rating request, the star animation is stopped and a static star is shown.
        img_star.setOnClickListener((v)->{      //rate
            try{
                Myclass.request_stars(requireActivity(),true);
                ((MainActivity)requireActivity()).init_Anim_rate(false);

                img_star.setBackgroundResource(R.drawable.ic_star1);

            }catch(Exception e){}
        });

        img_share.setOnClickListener((v)->{
            try{

                Myclass.request_share(requireActivity(),true);

            }catch(Exception e){}
        });



        img_next.setOnClickListener(new EnterWrdfraqClickListener(this, img_next, img_prev, img_play, container_right, img_boy, img_main, textview_main, progressBar1));


        // Steps back one word, wrapping from the first to the last, then redraws through
        // Load_imageView, which also sets which arrows are enabled.
        img_prev.setOnClickListener((v)->{

            if(word_index==0){
                word_index= arr[0].length-1;
            }else{
                word_index--;
            }
            Load_imageView(img_next,img_prev,img_play,container_right,img_boy,btn_arr,img_main,textview_main,progressBar1);

        });


        // When rating is not unlocked, the animated stars drawable is given to the activity as
        // Anim_rate and started. The activity stops it when the star is tapped and in
        // onDestroyView.
        img_star.post(() -> {
            try{
                if(!Myclass.Get_rate_unlock(requireActivity())){
					((MainActivity)requireActivity()).init_Anim_rate(false);
					img_star.setBackgroundResource(R.drawable.xm_stars);
					((MainActivity)requireActivity()).Anim_rate=(AnimationDrawable)img_star.getBackground();
					((MainActivity)requireActivity()).init_Anim_rate(true);
				}
            }catch(Exception e){}
        });


    }



    /**
     * Advances word_index, wrapping from the last word to 0, and redraws through Load_imageView; v
     * is not read.
     */
    public void Next_word(ImageView img_next, ImageView img_prev, ImageView img_play, Flow container_right, ImageView img_boy, ImageView img_main, TextView textview_main, ProgressBar progressBar1, View v){

            if(word_index== arr[0].length-1){
                word_index=0;
            }else{
                word_index++;
            }
            Load_imageView(img_next,img_prev,img_play,container_right,img_boy,btn_arr,img_main,textview_main,progressBar1);

    }



    /**
     * Plays arr[0][word_index] through the activity's offline player and is skipped while player1
     * is busy. The free build needs a connection, otherwise ask_user_to_buy runs and nothing
     * plays; the pro build plays without that check.
     */
    public  void Player_offline(String lang_code){
        try{
        	if(free_0_busy_1==1)return;

            if(requireActivity().getResources().getString(R.string.pro_or_free).equals("free")){ //free
                if(!Myclass.Myconnected(getActivity())){
                    Myclass.ask_user_to_buy(getActivity());
                    return;
                }

                ((MainActivity) requireActivity()).Player_offline(arr[0][word_index],lang_code);

            }else{
                ((MainActivity) requireActivity()).Player_offline(arr[0][word_index],lang_code);
            }

        }catch(Exception e){}
    }



	/**
	 * Speaks arr[1][word_index] by streaming an online speech URL into a new MediaPlayer.
	 * prepareAsync returns at once, and the prepared listener starts playback. The completion and
	 * error listeners set free_0_busy_1 back to 0. previous_word lets a second tap on the same
	 * word replay player1 without downloading again.
	 */
	public  void Player1_play(ProgressBar progressBar1){
		try{
			// Replay path: previous_word is only set once a stream has prepared, so this restarts
			// that player after stopping the activity's own player.
			if(arr[1][word_index].equals(previous_word)){  //avoid ask google again
				((MainActivity) requireActivity()).killMediaPlayer();
				free_0_busy_1=1;
				player1.start();
				if(progressBar1!=null)progressBar1.setVisibility(View.GONE);
				return;
			}
			// The visible progress bar marks a fetch in progress; the prepared listener checks it.
			progressBar1.setVisibility(View.VISIBLE);
			free_0_busy_1=1;
			player1 = new MediaPlayer();
			player1.setAudioStreamType(AudioManager.STREAM_MUSIC);

			// The word is URL-encoded as UTF-8, while textlen carries its length before encoding.
			// For example, "ice cream" is sent as "ice+cream" with textlen=9.
			String str= "https://translate.googleapis.com/translate_tts?ie=UTF-8&q="+URLEncoder.encode(arr[1][word_index],"UTF-8")+"&tl="+lang_locale+"&total=1&idx=0&textlen="+arr[1][word_index].length()+"&client=gtx";
			player1.setDataSource(requireActivity(), Myclass.getURI(str));

			player1.prepareAsync();

			player1.setOnPreparedListener((mediaPlayer)->{
				try{
					// If something hid the progress bar during preparation, such as a word load,
					// onPause or an error, the prepared stream is not started. A late callback
					// therefore cannot play a word the screen has moved past.
					if(progressBar1.getVisibility()==View.VISIBLE){
						progressBar1.setVisibility(View.GONE);
						((MainActivity)requireActivity()).killMediaPlayer();
						player1.start();
						previous_word=arr[1][word_index];   //next avoid ask google again
					}
				}catch(Exception e){}
			} );

			// Frees the player state and records the word, so the next tap replays instead of
			// fetching.
			player1.setOnCompletionListener((mediaPlayer)->{
				try{
					previous_word=arr[1][word_index];   //next avoid ask google again
					free_0_busy_1=0;

				}catch(Exception e){}
			} );

			// On failure the state and the cache are cleared so the next tap fetches again; the
			// message is shown only when the device is offline.
			player1.setOnErrorListener((mediaPlayer, what, extra) -> {
				try{
					if(!Myclass.Myconnected(requireActivity())){
						Myclass.Show_message(requireActivity(),null, MyApp.No_Internet_connection);
					}
					free_0_busy_1=0;
					previous_word=null;   //next ask google again
					progressBar1.setVisibility(View.GONE);
					killMediaPlayer();

				}catch(Exception e){}

				return false;
			});

			player1.setOnBufferingUpdateListener((mediaPlayer,percent)->{
				try{
					if(free_0_busy_1==2){  //playback was stopped by the fragment
						free_0_busy_1=0;
						if(mediaPlayer.isPlaying())mediaPlayer.stop();
						mediaPlayer.release();
					}
				}catch(Exception e){}
			});
		}catch(Exception e){
			// Any exception while building or preparing the player resets everything the same way
			// as the error listener, so the play button stays usable.
			free_0_busy_1=0;
			previous_word=null;   //next ask google again
			if(progressBar1!=null)progressBar1.setVisibility(View.GONE);
			killMediaPlayer();
		}
	}




    /**
     * Stops player1 and normally releases it, clearing the field and setting the state to 0.
     * Callers that need an unconditional release set free_0_busy_1 to 0 first, as onPause and
     * onDestroyView do.
     */
    private void killMediaPlayer() {
        try {
            if(player1!=null){
                if(player1.isPlaying())player1.stop();
				// In state 2 the player is stopped but kept, and the buffering listener releases
				// it on its next update instead.
				if(free_0_busy_1!=2){  //released later by the buffering listener when 2
					player1.release();
					player1=null;
					free_0_busy_1=0;
				}

            }
		}catch(Exception e){}
	}


    /**
     * Lays out the word at word_index in this order: stops the animations and both players, sets
     * the picture, clears the typed text, and fills the letter buttons. It then restarts the
     * question animation, resets the play state and enables the arrows by position. An exception
     * ends the setup wherever it occurs.
     */
    protected void Load_imageView(ImageView img_next,ImageView img_prev,ImageView img_play,Flow container_right,ImageView img_boy,Button[] btn_arr,ImageView img_main,TextView textview_main,ProgressBar progressBar1){
        try{
			((MainActivity) requireActivity()).init_Animat2(false);
			img_play.setBackgroundColor(getResources().getColor(R.color.transparent));
			((MainActivity)requireActivity()).killMediaPlayer();
        	killMediaPlayer();

			// The name from Myclass.suit is written back into arr, so the offline player later
			// gets the same value used for the drawable lookup.
			arr[0][word_index]= Myclass.suit(arr[0][word_index]);


			// Found by reflecting on R.drawable with the word's name as the field name; a missing
			// field leaves drawable_id at 0.
			int drawable_id=0;
			try{
				Field field=R.drawable.class.getField(arr[0][word_index]);
				drawable_id=field.getInt(null);
			}catch(Exception e){}
			img_main.setImageResource(drawable_id);
			textview_main.setText(null);

			current_char_index=0;


			// spread the character buttons over rows of at most 3
			String[] result_arr1=Myclass.Get_actual_array_of_characters(requireActivity(),arr[1][word_index]);
			// Example: 7 characters give rows = 2 + 1 = 3 and per_row = 2 + 1 = 3. Four characters
			// give rows 2 and per_row 2, so short words are split evenly instead of filling a row
			// of 3 first.
			int rows=result_arr1.length/ 3;
			if((result_arr1.length%3)!=0){
				rows++;
			}
			int per_row=result_arr1.length/rows;
			if((result_arr1.length%rows)!=0){
				per_row=per_row+1;
			}
			container_right.setMaxElementsWrap(per_row);
			// One button per character, so the character array may hold at most twelve entries;
			// tag 0 opens a button for taps.
			for(int i=0;i<result_arr1.length;i++){
				btn_arr[i].setText(result_arr1[i]);
				btn_arr[i].setVisibility(View.VISIBLE);
				btn_arr[i].setBackgroundResource(R.drawable.xm_circle_blue);
				btn_arr[i].setTag(0);
			}
			// Leftover buttons are GONE so the Flow wraps only the visible ones.
			for(int i=result_arr1.length;i<btn_arr.length;i++){
				btn_arr[i].setVisibility(View.GONE);
			}
			progressBar1.setVisibility(View.GONE);



			((MainActivity) requireActivity()).init_Animat(false);
			img_boy.setBackgroundResource(R.drawable.xm_boy_question);
			((MainActivity) requireActivity()).Animat=(AnimationDrawable)img_boy.getBackground();
			((MainActivity) requireActivity()).init_Animat(true);
			
			// Resets the play state so the play button accepts the new word.
			free_0_busy_1=0;
			previous_word=null;


			// Checked before the last-word test, so a one-word list disables prev and enables
			// next.
			if(word_index ==0){
				img_prev.setEnabled(false);
				img_prev.setAlpha(.5f);
				img_next.setEnabled(true);
				img_next.setAlpha(1f);
			}else if(word_index == arr[0].length-1){
				img_next.setEnabled(false);
				img_next.setAlpha(.5f);
				img_prev.setEnabled(true);
				img_prev.setAlpha(1f);

			}else{
				img_prev.setEnabled(true);
				img_next.setEnabled(true);
				img_prev.setAlpha(1f);
				img_next.setAlpha(1f);
			}


        }catch(Exception e){}
    }

    /**
     * Handles a tap on letter button myindex. A match with the character at current_char_index
     * appends it to textview_main, turns the button green, plays its sound and advances the index.
     * A mismatch turns it red and plays the wrong sound without advancing. Matched buttons keep
     * tag 0, so one button can supply a letter that repeats in the word.
     */
    public void btn_Click(ImageView img_play,ImageView img_boy,final int myindex,final Button[] btn_arr,final TextView textview_main){
        try{

			if(!MyApp.voice_low_f_high_t){
				Myclass.increase_music_volume(getActivity());
				return;
			}

			// Every button gets tag 1 once the word is solved, so taps do nothing until
			// Load_imageView resets the tags to 0.
			if(btn_arr[myindex].getTag().equals(1))return;



			// Only the latest tap keeps its green or red color; the previously tapped button goes
			// back to blue.
			if(btn_prevoius!=-1){
				btn_arr[btn_prevoius].setBackgroundResource(R.drawable.xm_circle_blue);
			}
			btn_prevoius=myindex;


			// Guards charAt below, since after the last match the index equals the word's length.
			if(current_char_index>= arr[1][word_index].length())return;



			if(btn_arr[myindex].getText().equals(String.valueOf(arr[1][word_index].charAt(current_char_index)))){


				textview_main.setText(""+textview_main.getText()+btn_arr[myindex].getText());


				btn_arr[myindex].setBackgroundResource(R.drawable.xm_circle_green);


				// Example: a 3-letter word is solved on the tap matching index 2, because 2 + 1 >=
				// 3.
				if(current_char_index+1>= arr[1][word_index].length()){
					//word success solved


					((MainActivity) requireActivity()).init_Animat(false);
					img_boy.setBackgroundResource(R.drawable.xm_boy_answer);
					((MainActivity) requireActivity()).Animat=(AnimationDrawable)img_boy.getBackground();
					((MainActivity) requireActivity()).init_Animat(true);


					((MainActivity) requireActivity()).init_Animat2(false);
					// The first three solves show three animated play backgrounds in turn. The
					// fourth shows the static ic_ans_play01 without restarting Animat2 and sets
					// the index back to 0.
					if(drawable_index <3){
						if(drawable_index ==0){
							img_play.setBackgroundResource(R.drawable.xm_sol_play1);
							drawable_index=1;
						}else if(drawable_index ==1){
							img_play.setBackgroundResource(R.drawable.xm_sol_play2);
							drawable_index=2;
						}else if(drawable_index ==2){
							img_play.setBackgroundResource(R.drawable.xm_sol_play3);
							drawable_index = 3;
						}
						((MainActivity) requireActivity()).Animat2=(AnimationDrawable)img_play.getBackground();
						((MainActivity) requireActivity()).init_Animat2(true);
					}else if(drawable_index ==3){
						img_play.setBackgroundResource(R.drawable.ic_ans_play01);
						drawable_index = 0;
					}



					// After 4000 ms the boy switches to the ending animation. If the fragment has
					// left its activity by then, requireActivity throws and the catch skips the
					// change.
					new Handler().postDelayed(()->{
						try{
							((MainActivity) requireActivity()).init_Animat(false);
							img_boy.setBackgroundResource(R.drawable.xm_end_sol);
							((MainActivity) requireActivity()).Animat=(AnimationDrawable)img_boy.getBackground();
							((MainActivity) requireActivity()).init_Animat(true);
						}catch(Exception e){}
					}, 4000);

					// Locks the whole board for this word.
					for (Button value : btn_arr) {
						value.setTag(1);
					}



					// current_char_index is not yet incremented, so the sound is for the letter
					// just matched; "clap" is queued after it only at the word's end.
					if(!MyApp.voice_f_mute_t){
						if(chars_arr!=null){
							int char_sound_index=get_char_index(chars_arr[1],String.valueOf(arr[1][word_index].charAt(current_char_index)));
							if(char_sound_index!=-1){
								((MainActivity) requireActivity()).Player1_play_word(false,new String[]{chars_arr[0][char_sound_index],"clap"},0);
							}else{
								((MainActivity) requireActivity()).Player1_play_word(false,new String[]{"correctanswer","clap"},0);
							}
						}else{
							((MainActivity) requireActivity()).Player1_play_word(false,new String[]{"correctanswer","clap"},0);
						}
					}



				}else{

					// A correct letter before the last gets its letter sound, without the clap.
					if(!MyApp.voice_f_mute_t){
						if(chars_arr!=null){
							int char_sound_index=get_char_index(chars_arr[1],String.valueOf(arr[1][word_index].charAt(current_char_index)));
							if(char_sound_index!=-1){
								((MainActivity) requireActivity()).Player1_play_word(false,new String[]{chars_arr[0][char_sound_index]},0);
							}else{
								((MainActivity) requireActivity()).Player1_play_word(false,new String[]{"correctanswer"},0);
							}
						}else{
							((MainActivity) requireActivity()).Player1_play_word(false,new String[]{"correctanswer"},0);
						}
					}

				}
				// Only a correct tap advances the position.
				current_char_index++;




			}else{

				btn_arr[myindex].setBackgroundResource(R.drawable.xm_circle_red);


				if(!MyApp.voice_f_mute_t){
					((MainActivity) requireActivity()).Player1_play_word(false,new String[]{"wronganwser"},0);
				}

			}



        }catch(Exception e){}


    }




    /**
     * Linear search that returns the first index whose entry equals target, or -1. Null entries
     * are allowed because target is the receiver of equals.
     */
    public int get_char_index(String[] myarr,String target){
    	for(int i=0;i<myarr.length;i++){
    		if(target.equals(myarr[i])){
    			return i;
			}
		}
    	return -1;
	}



    /**
     * Releases player1, hides the progress bar and clears the cache, so returning to the same word
     * fetches it again.
     */
    @Override
    public void onPause() {
        try {
        	// Set to 0 before killMediaPlayer so the player, even one still buffering, is released
        	// here and the next play tap is taken.
        	free_0_busy_1=0;
			killMediaPlayer();
			requireView().findViewById(R.id.progressBar1).setVisibility(View.GONE);
        	previous_word=null;   //next ask google cloud again

        }catch(Exception e){}

        super.onPause();
    }


    /**
     * Teardown runs in this order: the activity's player and all three animations are stopped, the
     * banner is removed, player1 is released, and the word and character tables are dropped.
     */
    @Override
    public void onDestroyView() {
        try {

            ((MainActivity)requireActivity()).killMediaPlayer();

            ((MainActivity) requireActivity()).init_Animat(false);
            ((MainActivity) requireActivity()).init_Animat2(false);
            ((MainActivity) requireActivity()).init_Anim_rate(false);
            
            ((MainActivity) requireActivity()).destroy_adbunner();
            // Nulled after removal, so a later pass skips the ad view.
            if(adkids_frame_layout!=null){
			    adkids_frame_layout.removeView(((MainActivity) requireActivity()).adView);
                adkids_frame_layout=null;
            }



        	// Same order as onPause: mark the state as 0 first, then release the player.
        	free_0_busy_1=0;
			killMediaPlayer();
			previous_word=null;   //next ask google cloud again

			// Dropping these references means any code that reads them after teardown meets null.
			if(btn_arr!=null)btn_arr=null;

			if(arr!=null){
				if(arr[0]!=null)arr[0]=null;
				if(arr[1]!=null)arr[1]=null;
				arr=null;
			}


			if(chars_arr!=null){
				if(chars_arr[0]!=null)chars_arr[0]=null;
				if(chars_arr[1]!=null)chars_arr[1]=null;
				chars_arr=null;
			}
			lang_code_azure=null;
			lang_locale=null;

        }catch(Exception e){}
        super.onDestroyView();
    }


}
