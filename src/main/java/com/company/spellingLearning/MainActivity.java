/*
 * Hosts every screen of the app in a single content_frame and owns the resources the fragments
 * share. onCreate goes fullscreen, loads the chosen language's strings and font size into MyApp,
 * samples the media volume on a worker thread, starts the ads SDK and then commits HomeFraq.
 * Fragments reach the banner, the interstitial, the single MediaPlayer and three
 * AnimationDrawables through the public methods, by casting requireActivity(). onPause and
 * onResume stop and restart those animations; onPause also releases the player and drops any
 * loaded interstitial.
 */
package com.company.spellingLearning;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    public AdView adView=null;
    private InterstitialAd AdInterstitial;
    private MediaPlayer player1=null;
    public AnimationDrawable Animat,Animat2,Anim_rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so the window is built with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        try {
            // requestWindowFeature must come before setContentView, or Android throws. The catch
            // keeps a failure here from stopping startup.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        catch (Exception e)
        {  }

        setContentView(R.layout.main_layout);


        // Strings and font size are loaded before the HomeFraq transaction, because HomeFraq reads
        // MyApp labels and MyApp.font_size in its onViewCreated.
        MyApp.Set_strings(Myclass.Get_lang_file(MainActivity.this,0));

        MyApp.font_size=Myclass.CalculateTextSize(MainActivity.this);

        Load_Others();

        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
        catch (Exception e)
        {  }


        findViewById(R.id.content_frame).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_background,null));

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new HomeFraq())
                .commit();

    }



    private void Load_Others()
    {
        try {
            // Runs on its own thread, so MyApp.voice_low_f_high_t may still hold its old value
            // when a screen first reads it.
            Thread t = new Thread(() -> {
                AudioManager audioManager =
                        (AudioManager) getSystemService(AUDIO_SERVICE);

                int currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                int maxVolume =
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // True only when the current volume is above 70% of the maximum. With a maximum of
                // 15 the limit is 10.5, so 11 or more gives true.
                MyApp.voice_low_f_high_t=currentVolume>(0.7*maxVolume);
            });
            t.start();
        }
        catch (Exception e)
        {  }


    }


    /**
     * Creates the banner only once; later calls do nothing while adView is set. Pixel sizes are
     * turned into dp, less one. For example, 1080 × 150 px at density 3.0 gives a 359 × 49 dp ad.
     * The view is only exposed through the public field and is not added to any layout here. A
     * failure resets the field, so a later call can try again.
     */
    public void init_adbunner(int w_px,int h_px)
    {
        try {

            if(adView==null)
            {
                adView = new AdView(this);
                adView.setAdSize(new AdSize((int) (w_px/MyApp.density)-1, (int) (h_px/MyApp.density)-1));
                adView.setAdUnitId(getString(R.string.banner_ad_id));
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
        catch (Exception e)
        {
            if(adView!=null)
                adView=null;
        }
    }

    /**
     * Nulls the field after destroy so that init_adbunner builds a fresh banner next time.
     */
    public void destroy_adbunner()
    {
        try
        {
            if(adView!=null)
            {
                adView.destroy();
                adView=null;
            }
        }
        catch (Exception e)
        {  }
    }

    /**
     * True restarts the animation only if a fragment has assigned one to the public field. False
     * drops the reference without stopping it. init_Animat2 and init_Anim_rate do the same for
     * their own fields.
     */
    public void init_Animat(boolean init_t_null_f)
    {
        try
        {
            if(init_t_null_f)
            {
                if(Animat!=null)
                    Animat.start();
            }
            else if(Animat!=null)
                Animat =null;
        }
        catch (Exception e)
        {  }
    }
    public void init_Animat2(boolean init_t_null_f)
    {
        try
        {
            if(init_t_null_f)
            {
                if(Animat2!=null)
                    Animat2.start();
            }
            else if(Animat2!=null)
                Animat2 =null;
        }
        catch (Exception e)
        {  }
    }

    public void init_Anim_rate(boolean init_t_null_f)
    {
        try
        {
            if(init_t_null_f)
            {
                if(Anim_rate!=null)
                    Anim_rate.start();
            }
            else if(Anim_rate!=null)
                Anim_rate =null;
        }
        catch (Exception e)
        {  }
    }

    @Override
    protected void onPause()
    {
        if(adView!=null)
            adView.pause();
        // A loaded interstitial is thrown away on pause, so the next showInterstitial call starts
        // a fresh load.
        if(AdInterstitial!=null)
            AdInterstitial=null;
        if(Animat!=null)
            Animat.stop();
        if(Animat2!=null)
            Animat2.stop();
        if(Anim_rate!=null)
            Anim_rate.stop();

        // Frees the player on pause so no audio carries on in the background.
        killMediaPlayer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(adView!=null)
            adView.resume();

        // Restarts whatever animations are still referenced, to match the stops in onPause.
        if(Animat!=null)
            Animat.start();
        if(Animat2!=null)
            Animat2.start();
        if(Anim_rate!=null)
            Anim_rate.start();
    }

    public void Player_offline(String str_pronounciation,String lang_code_file_path_name)
    {

        try {

            // Builds the resource name. Spaces become underscores and the text is lowercased; then
            // the prefix and an underscore go in front and hyphens become underscores. For
            // example, "Ice-Cream Cone" with prefix "en" gives "en_ice_cream_cone". The hyphen
            // step runs after the prefix is joined, so it also touches the prefix.
            String word1 = str_pronounciation.toLowerCase().replace(" ", "_");
            word1 = lang_code_file_path_name + "_" + word1.replace("-", "_");


            // Releases any earlier player first, so only one clip ever plays at a time.
            killMediaPlayer();

            // MediaPlayer.create returns null when it cannot load the source. start then throws,
            // and the catch releases whatever is left.
            player1 = MediaPlayer.create(MainActivity.this, Myclass.mp3_source(word1));

            player1.start();
            player1.setOnCompletionListener(mp -> killMediaPlayer());
            player1.setOnErrorListener((mp, what, extra) -> {
                killMediaPlayer();
                return false;
            });
        }
        catch (Exception e)
        {
        killMediaPlayer();
        }
    }

    /**
     * Plays strings[id] and, on completion, calls itself with id + 1, so the whole array plays in
     * order. When the flag is true, each name gets the display language's code as a prefix. If no
     * raw resource by that name exists, the "en" prefix is used instead. For example, code "fr"
     * with "cat" tries fr_cat and falls back to en_cat.
     */
    public void Player1_play_word(boolean lang_code_t_no_f, String[] strings, int id)
    {

        try {


            String word1;
            killMediaPlayer();

            if (!lang_code_t_no_f)
                word1 = strings[id];
            else {
                word1 = Myclass.Get_lang_code(Myclass.Get_eng_display_lang_name(MainActivity.this));
                word1=word1+"_"+strings[id];

                // fall back to the English recording when no localized one exists
                int raw_i=getResources().getIdentifier(word1,"raw",getPackageName());
                if(raw_i==0)
                    word1="en"+"_"+strings[id];
            }


            player1 = MediaPlayer.create(MainActivity.this, Myclass.mp3_source(word1));

            player1.start();
            player1.setOnCompletionListener(mp -> {

                killMediaPlayer();
                // Ends the chain after the last element. An id already past the end throws on
                // strings[id] and is caught.
                if ((id + 1) < strings.length)
                    Player1_play_word(lang_code_t_no_f, strings, id + 1);
            });
            player1.setOnErrorListener((mp, what, extra) -> {
                killMediaPlayer();
                return false;
            });
        }
        catch (Exception e)
        {
            killMediaPlayer();
        }
    }


    /**
     * Safe to call repeatedly: it stops only a playing player, then releases it and clears the
     * field. A second call finds null and does nothing.
     */
    public void killMediaPlayer()
    {
        try {
            if(player1!=null)
            {
                if(player1.isPlaying())
                    player1.stop();
                player1.release();
                player1=null;
            }
        }
        catch (Exception e)
        {  }
    }

    /**
     * Shows an ad only if an earlier call already loaded one. Otherwise it starts a load and
     * returns, so the first call never shows anything and the loaded ad waits for the next call.
     */
    public void showInterstitial() {
        try {
            if (AdInterstitial != null) {
                AdInterstitial.show(MainActivity.this);
                return;
            }


            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.Interstitial_ad_id), adRequest,new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AdInterstitial = interstitialAd;
                    AdInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {


                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // The field is cleared once the ad is on screen, so each loaded ad
                            // shows once and the next call loads another.
                            AdInterstitial = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {

                        }
                    });
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    // A failed load leaves the field null, so the next call simply tries loading
                    // again.
                    AdInterstitial = null;
                }
            });
        } catch (Exception e) {}
    }


    @Override
    protected void onDestroy()
    {

        // Only the local banner is destroyed here; unlike destroy_adbunner, the field is not
        // cleared.
        if(adView!=null)
            adView.destroy();

        if(Animat!=null)
            Animat =null;
        if(Animat2!=null)
            Animat2 =null;
        if(Anim_rate!=null)
            Anim_rate=null;
        
        killMediaPlayer(); 
        super.onDestroy();
    }



}
