/*
 * Fragment that steps through a list of localized numbers or weekdays, one per screen, with next
 * and previous arrows that wrap around. Once the view is created, posted tasks load the word
 * arrays and show the first entry. A play tap either hands the English word to the host activity's
 * Player_offline, when a voice code is set, or streams a speech clip into player1. Load_imageView,
 * onPause and onDestroyView each stop the clip and reset free_0_busy_1 and previous_word, so the
 * next play tap starts fresh.
 */
package com.company.spellingLearning;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.net.URLEncoder;

/**
 * Shows one number or weekday per screen, spoken on demand. free_0_busy_1 is 0 when idle, 1 while
 * a clip loads or plays, and 2 once a stopped player is left to the buffering listener to release.
 */
public class Numfraq extends Fragment {
    FrameLayout adkids_frame_layout;
    /**
     * The word whose clip is currently loaded in player1. When it equals the current word,
     * Player1_play restarts that player instead of downloading again; null forces a new download.
     */
    private String previous_word = null;
    private MediaPlayer player1 = null;
    private int free_0_busy_1 = 0, word_index = 0;
    /**
     * arr_native and arr_eng are read at the same word_index, so they must line up. arr_eng stays
     * null unless lang_code_azure is non-empty. Num_array is passed to Get_trans_num to render the
     * index in the chosen numeral system.
     */
    private String[] arr_native = null, arr_eng = null ,Num_array;
    private String lang_locale = "en";
    /**
     * Empty means no voice code is set, which sends play taps to streamed speech instead of
     * Player_offline.
     */
    String lang_code_azure="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_num_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // adkids
        adkids_frame_layout = view.findViewById(R.id.adkids_frame_layout);
        // Posted so it runs after layout, when the frame's width and height have been measured and
        // can size the ad; only free builds add it.
        adkids_frame_layout.post(() -> {
            try {
                if (getResources().getString(R.string.pro_or_free).equals("free")) {
                    ((MainActivity) requireActivity()).init_adbunner(adkids_frame_layout.getWidth(), adkids_frame_layout.getHeight());
                    adkids_frame_layout.addView(((MainActivity) requireActivity()).adView);
                }
            } catch (Exception ignore) {
            }
        });
        //---adkids


        ProgressBar progressBar1 = view.findViewById(R.id.progressBar1);

        ImageView imageview_back = view.findViewById(R.id.imageview_back);
        ImageView imageview_star = view.findViewById(R.id.imageview_star);
        ImageView imageview_share = view.findViewById(R.id.imageview_share);

        TextView textview_main = view.findViewById(R.id.textview_main);

        ImageView imageview_next = view.findViewById(R.id.imageview_next);
        ImageView imageview_prev = view.findViewById(R.id.imageview_prev);
        ImageView imageview_play_mp3 = view.findViewById(R.id.imageview_play_mp3);
        ImageView imageview_setting = view.findViewById(R.id.imageview_setting);

        // Cleared so a recreated view never reuses a clip left over from before.
        previous_word = null;


        //animation for star
        imageview_star.post(() -> {
            try {
                if (!Myclass.Get_rate_unlock(requireActivity())) {
                    ((MainActivity) requireActivity()).init_Anim_rate(false);
                    imageview_star.setBackgroundResource(R.drawable.xm_stars);
                    ((MainActivity) requireActivity()).Anim_rate = (AnimationDrawable) imageview_star.getBackground();
                    ((MainActivity) requireActivity()).init_Anim_rate(true);
                }
            } catch (Exception ignore) {
            }
        });

        // Data loading is deferred until after layout; any exception leaves the arrays null and
        // silently skips the first Load_imageView.
        textview_main.post(() -> {
            try {

                lang_code_azure = Myclass.Get_lang_code_azure(requireActivity());

                if (MyApp.group_name.equals("Numbers")) {
                    arr_native = Myclass.Get_num_or_days(requireActivity(), true, Myclass.Get_eng_display_lang_name(requireActivity()));
                    if (!lang_code_azure.equals("")) {
                        arr_eng = Myclass.Get_num_or_days(requireActivity(), true, "English");
                    }

                } else {// Days
                    arr_native = Myclass.Get_num_or_days(requireActivity(), false, Myclass.Get_eng_display_lang_name(requireActivity()));
                    if (!lang_code_azure.equals("")) {
                        arr_eng = Myclass.Get_num_or_days(requireActivity(), false, "English");
                    }
                    // Num_array is only used for the Numbers group, so the numeral-system settings
                    // button is hidden for days.
                    imageview_setting.setVisibility(View.GONE);
                }


                Num_array = Myclass.Get_Numeral_array(Myclass.Get_Numeral_system_id(requireActivity()), requireActivity());


                lang_locale = Myclass.Get_lang_code(Myclass.Get_eng_display_lang_name(requireActivity()));

                Load_imageView(textview_main, progressBar1);

            } catch (Exception ignore) {
            }
        });

        // play mp3
        if (!Myclass.Get_lang_talk(Myclass.Get_eng_display_lang_name(requireActivity()))) {
            imageview_play_mp3.setVisibility(View.GONE);
        } else {
            imageview_play_mp3.setOnClickListener(v -> {
                try {
                    // When MyApp.voice_low_f_high_t is false, a tap only raises the music volume
                    // and plays nothing; the user must tap again to hear the word.
                    if (!MyApp.voice_low_f_high_t) {
                        Myclass.increase_music_volume(getActivity());
                        return;
                    }


                    if (!lang_code_azure.equals("")) {
                        Player_offline(lang_code_azure);
                        return;
                    }


                    if (!Myclass.Myconnected(requireActivity())) {
                        Myclass.Show_message(requireActivity(), "", MyApp.No_Internet_connection);
                        return;
                    }

                    // A tap is ignored while a clip loads or plays (state 1) and while state 2 is
                    // pending.
                    if (free_0_busy_1 == 0) {
                        Player1_play(progressBar1);
                    }
                } catch (Exception ignore) {
                }
            });
        }
        //_________________ End play mp3
        imageview_setting.setOnClickListener(v -> {
            requireActivity().
                    getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.content_frame, new Num_systemsFraq()).
                    addToBackStack(null).
                    commit();
        });


        imageview_back.setOnClickListener(v -> {
            try {
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception ignore) {
            }
        });


        imageview_star.setOnClickListener(v -> {
            try {
                Myclass.request_stars(requireActivity(), true);
                ((MainActivity) requireActivity()).init_Anim_rate(false);
                imageview_star.setBackgroundResource(R.drawable.ic_star1);
            } catch (Exception ignore) {
            }
        });

        imageview_share.setOnClickListener(v -> {
            try {
                Myclass.request_share(requireActivity(), true);
            } catch (Exception ignore) {
            }
        });

        // Wraps to the first entry after the last: with 10 entries, index 9 goes to 0.
        imageview_next.setOnClickListener(v -> {


            if (word_index == arr_native.length - 1) {//reach the end
                word_index = 0;


            } else {

                word_index++;
            }

            Load_imageView(textview_main, progressBar1);

        });
        imageview_prev.setOnClickListener(v -> {

            // Wraps backwards: with 10 entries, index 0 goes to 9.
            if (word_index == 0) {// reach the start
                word_index = arr_native.length - 1;

            } else {
                word_index--;
            }

            Load_imageView(textview_main, progressBar1);

        });


    }

    /**
     * Sends the English word at the current index, not the native one, together with lang_code to
     * MainActivity.Player_offline. Free builds first need a connection and otherwise prompt the
     * user to buy. Failures, including a null arr_eng, are swallowed.
     */
    public void Player_offline(String lang_code) {
        try {

            if (free_0_busy_1 == 1) {
                return;
            }

            if(requireActivity().getResources().getString(R.string.pro_or_free).equals("free")){
                if (!Myclass.Myconnected(getActivity())) {
                    Myclass.ask_user_to_buy(getActivity());
                    return;
                }

                ((MainActivity) requireActivity()).Player_offline(
                        arr_eng[word_index], lang_code);

            }else{


                ((MainActivity) requireActivity()).Player_offline(
                        arr_eng[word_index], lang_code);
            }


        } catch (Exception ignore) {
        }
    }

    /**
     * Streams the current native word as speech. If that word's clip is already in player1, it
     * restarts it. Otherwise it releases the old player, builds a request URL from the URL-encoded
     * word, its length and lang_locale, and prepares asynchronously, with playback starting in
     * onPrepared. free_0_busy_1 stays 1 from the tap until completion, an error, or a reset by
     * another method.
     */
    public void Player1_play(final ProgressBar progressBar1) {

        try {


            // Check if already available
            if (arr_native[word_index].equals(previous_word)) {

                ((MainActivity) requireActivity()).killMediaPlayer();
                free_0_busy_1 = 1;
                player1.start();

                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.GONE);
                }

                return;

            }

            // The visible progress bar doubles as a flag: onPrepared starts playback only while
            // the bar is still shown, so any code that hides it cancels the pending start.
            progressBar1.setVisibility(View.VISIBLE);
            free_0_busy_1 = 1;
            killMediaPlayer();
            player1 = new MediaPlayer();

            player1.setAudioStreamType(AudioManager.STREAM_MUSIC);

            String tts_url = "https://translate.googleapis.com/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(arr_native[word_index], "UTF-8") + "&tl=" + lang_locale + "&total=1&idx=0&textlen=" + arr_native[word_index].length() + "&client=gtx";
            player1.setDataSource(requireActivity(), Myclass.getURI(tts_url));
            player1.prepareAsync();
            player1.setOnPreparedListener(mediaPlayer -> {
                try {

                    if (progressBar1.getVisibility() == View.VISIBLE) {

                        progressBar1.setVisibility(View.GONE);
                        ((MainActivity) requireActivity()).killMediaPlayer();
                        player1.start();
                        // Recorded only once playback actually starts, so a load that fails never
                        // marks the word as cached.
                        previous_word = arr_native[word_index];


                    }
                } catch (Exception ignore) {
                }
            });

            player1.setOnCompletionListener(mediaPlayer -> {
                try {
                    previous_word = arr_native[word_index];
                    free_0_busy_1 = 0;


                } catch (Exception ignore) {
                }
            });
            // After an error the state returns to idle and previous_word is cleared, so the next
            // tap downloads again; the connection message appears only when the device is offline.
            player1.setOnErrorListener((mp, what, extra) -> {
                try {

                    if (!Myclass.Myconnected(requireActivity())) {
                        Myclass.Show_message(requireActivity(), "", MyApp.No_Internet_connection);
                    }


                    free_0_busy_1 = 0;
                    previous_word = null;
                    progressBar1.setVisibility(View.GONE);
                    killMediaPlayer();

                } catch (Exception ignore) {
                }


                return false;
            });
            // release the player if the fragment was paused while buffering
            player1.setOnBufferingUpdateListener((mp, percent) -> {
                try {
                    // In state 2 the player left unreleased by killMediaPlayer is released here
                    // instead.
                    if (free_0_busy_1 == 2) {
                        free_0_busy_1 = 0;
                        if (mp.isPlaying()) {
                            mp.stop();
                        }
                        mp.release();
                    }
                } catch (Exception ignore) {
                }
            });
        } catch (Exception e) {

            // Any setup failure, such as an encoding or data-source exception, resets the state to
            // idle so later taps are not blocked.
            free_0_busy_1 = 0;
            previous_word = null;
            if (progressBar1 != null) {
                progressBar1.setVisibility(View.GONE);
            }

            killMediaPlayer();
        }


    }

    /**
     * Stops player1 if it is playing. Unless the state is 2, it then releases the player, clears
     * the field and marks the fragment idle; in state 2 the stopped player and the state are left
     * as they are.
     */
    private void killMediaPlayer() {
        try {
            if (player1 != null) {
                if (player1.isPlaying()) {

                    player1.stop();

                }

                if (!(free_0_busy_1 == 2)){
                    player1.release();
                    player1 = null;
                    free_0_busy_1 = 0;
                }




            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPause() {
        try {
            // Must be set before killMediaPlayer so the player, even one still loading, is released
            // here and the next play tap is taken.
            free_0_busy_1 = 0;
            killMediaPlayer();
            requireView().findViewById(R.id.progressBar1).setVisibility(View.GONE);
            // Cleared because player1 was just released, so returning to the screen downloads the
            // clip again.
            previous_word = null;
        } catch (Exception ignore) {
        }
        super.onPause();
    }


    /**
     * Shows the entry at word_index and cancels any playback. For Numbers, the index as text goes
     * through Get_trans_num with Num_array and is shown above the native word: index 3 yields
     * Get_trans_num("3", Num_array), a newline, then arr_native[3]. For days, only the word is
     * shown.
     */
    protected void Load_imageView(final TextView textview_main, final ProgressBar progressbar1) {
        try {
            ((MainActivity) requireActivity()).init_Animat2(false);
            killMediaPlayer();

            if(MyApp.group_name.equals("Numbers")){
                textview_main.setText(Myclass.Get_trans_num(String.valueOf(word_index),Num_array)+"\n"+arr_native[word_index]);
            }else{
                textview_main.setText(arr_native[word_index]);
            }

            if (progressbar1 != null) {
                progressbar1.setVisibility(View.GONE);

            }
            // Reset after every navigation, so a play tap for the new word is accepted and never
            // reuses the previous word's clip.
            free_0_busy_1 = 0;
            previous_word = null;
        } catch (Exception ignore) {
        }
    }



    @Override
    public void onDestroyView() {
        ((MainActivity) requireActivity()).init_Animat(false);
        ((MainActivity) requireActivity()).init_Animat2(false);
        ((MainActivity) requireActivity()).init_Anim_rate(false);
        ((MainActivity) requireActivity()).destroy_adbunner();
        // adkids
        if (adkids_frame_layout != null) {
            // The ad view is held by the activity, so it is detached from this frame before the
            // frame reference is dropped.
            adkids_frame_layout.removeView(((MainActivity) requireActivity()).adView);
            adkids_frame_layout = null;
        }
        // As in onPause, state 0 makes killMediaPlayer release the player.
        free_0_busy_1 = 0;
        killMediaPlayer();
        previous_word = null;
        // The references are dropped so the word arrays and strings are not kept alive after the
        // view is gone.
        if (arr_native != null) {
            arr_native = null;
        }
        if (arr_eng != null) {
            arr_eng = null;
        }
        lang_locale = null;
        lang_code_azure=null;
        super.onDestroyView();
    }


}
