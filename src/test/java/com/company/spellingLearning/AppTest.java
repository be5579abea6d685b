package com.company.spellingLearning;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts MainActivity as a phone would and taps through its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> host;
    protected MainActivity activity;
    /** Every player the app made, oldest first; Robolectric's MediaPlayer plays any source in 500 ms, prepared after 100 ms. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void freshProcess() {
        // MyApp's statics outlive one test in Robolectric's shared class loader; a new process starts with these.
        MyApp.scr_width_dp = 0;
        MyApp.numeral_system_id = -1;
        MyApp.display_lang_id = 1000;
        MyApp.eng_dis_lang = "";
        MyApp.voice_f_mute_t = false;
        MyApp.voice_low_f_high_t = false;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 100));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    protected MainActivity start() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.get();
        idle();
        return activity;
    }

    /** Starts with the language already chosen, as MyLangFraq stores it. */
    protected MainActivity start(String language) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("display_Language_id", Arrays.asList(MyApp.Eng_lang_array).indexOf(language))
                .putString("eng_display_lang_name", language).commit();
        return start();
    }

    /** Turns the music volume up, as after the app's own offer to raise it. */
    protected void loud() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        MyApp.voice_low_f_high_t = true;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a row of the screen's list, scrolled into view first. */
    protected void tapRow(int position) {
        GridView list = view(R.id.gridview);
        list.setSelection(position);
        idle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        idle();
    }

    /** Home, "Type a word", then that group's row. */
    protected void openGroup(int position) {
        tap(R.id.btn_cat_list);
        tapRow(position);
    }

    /** The raw clip the newest player plays, or its address when it streams. */
    protected String lastClip() {
        ShadowMediaPlayer last = players.get(players.size() - 1);
        return last.getSourceResId() != 0 ? activity.getResources().getResourceEntryName(last.getSourceResId()) : String.valueOf(last.getSourceUri());
    }

    /** The drawable resource a view's drawable was made from. */
    protected int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The newest dialog, its message and a tap on one of its buttons. */
    protected AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
