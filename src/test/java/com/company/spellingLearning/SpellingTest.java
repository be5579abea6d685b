/*
 * Covers the group list and spelling a word letter by letter: wrong and right letter sounds, the
 * clap after a solved word, and next and back within a group. Also covers saving and reopening a
 * place, which is kept per language, the packaged English clip against the streamed German voice
 * with its low-volume offer, and the word lists read through Myclass.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The word groups, spelling a word, saving the place and hearing the word. */
public class SpellingTest extends AppTest {

    /**
     * Scans item_0 to item_11 for a visible button with the given text, and returns null when none
     * matches.
     */
    private Button letter(String text) {
        for (int i = 0; i < 12; i++) {
            Button button = view(activity.getResources().getIdentifier("item_" + i, "id", activity.getPackageName()));
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(text))
                return button;
        }
        return null;
    }

    private int picture() {
        return resourceOf(this.<ImageView>view(R.id.img_main).getDrawable());
    }

    /**
     * Draws the view into a bitmap and samples the pixel halfway across and one-sixth down, so
     * this check needs real rendering.
     */
    private int shownColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 6);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGroupListIsNumberedAndColouredAndOpensAllWordsOrOneGroup() {
        start("English");
        tap(R.id.btn_cat_list);
        GridView list = view(R.id.gridview);
        // One row for each of the 25 entries of Eng_Home_List.
        assertEquals(25, list.getCount());
        TextView badge0 = list.getChildAt(0).findViewById(R.id.txt0), badge1 = list.getChildAt(1).findViewById(R.id.txt0);
        // Badges are numbered from 1, while positions start at 0.
        assertEquals("1", badge0.getText().toString());
        assertEquals("Animals", ((TextView) list.getChildAt(1).findViewById(R.id.txt)).getText().toString());
        int[] colors = activity.getResources().getIntArray(R.array.colors_list);
        assertEquals(colors[0], shownColour(badge0));
        assertEquals(colors[1], shownColour(badge1));
        // The badge colour is colors_list at the row's position, both as drawn and as set on its
        // GradientDrawable.
        assertEquals(colors[0], ((GradientDrawable) badge0.getBackground()).getColor().getDefaultColor());

        tapRow(0);
        assertTrue(screen() instanceof Enter_wrdfraq);
        // Row 0 opens every word under the group name "all".
        assertEquals("all", MyApp.group_name);
        tap(R.id.img_back);
        tapRow(1);
        assertEquals("Animals", MyApp.group_name);
        assertEquals(R.drawable.cat, picture());
    }

    @Test
    public void spellingTheWordLetterByLetterSolvesItAndNextPrevWalkTheGroup() {
        start("English");
        loud();
        openGroup(1);
        // Back is disabled on the group's first word.
        assertFalse(view(R.id.img_prev).isEnabled());

        letter("t").performClick();
        TextView word = view(R.id.textview_main);
        assertEquals(R.drawable.xm_circle_red, resourceOf(letter("t").getBackground()));
        assertEquals("", word.getText().toString());
        // A wrong letter turns red, adds nothing to the word and plays the wrong-answer clip.
        assertEquals("wronganwser", lastClip());

        letter("c").performClick();
        assertEquals(R.drawable.xm_circle_green, resourceOf(letter("c").getBackground()));
        // A right letter turns green and plays its own letter clip.
        assertEquals("letter_c", lastClip());
        letter("a").performClick();
        letter("t").performClick();
        assertEquals("cat", word.getText().toString());
        assertEquals(R.drawable.xm_sol_play1, resourceOf(view(R.id.img_play).getBackground()));
        assertEquals("letter_t", lastClip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // When the word is complete the last letter's clip plays first, and the clap comes only
        // after the clock runs on, since each clip lasts 500 ms.
        assertEquals("clap", lastClip());

        tap(R.id.img_next);
        tap(R.id.img_next);
        assertEquals(R.drawable.cow, picture());
        // Animals holds three words, so two taps on next reach the last one, where next turns
        // disabled.
        assertFalse(view(R.id.img_next).isEnabled());
        tap(R.id.img_prev);
        tap(R.id.img_prev);
        assertEquals(R.drawable.cat, picture());
        assertFalse(view(R.id.img_prev).isEnabled());
    }

    @Test
    public void theSavedPlaceIsWhereTheGroupReopens() {
        start("English");
        openGroup(1);
        tap(R.id.img_next);
        tap(R.id.img_next);
        tap(R.id.img_save);
        answer(DialogInterface.BUTTON_POSITIVE);
        tap(R.id.img_back);
        tapRow(1);
        // Saving at the third word makes the group reopen there.
        assertEquals(R.drawable.cow, picture());
    }

    @Test
    public void thePlaceSavedUnderAnotherLanguageIsDropped() {
        start("English");
        Myclass.Set_session(2, "Animals", activity);
        assertEquals(2, Myclass.Get_session(activity, "Animals"));
        Myclass.Set_eng_display_lang_name("German", activity);
        // A place saved under English reads as 0 once the stored language becomes German.
        assertEquals(0, Myclass.Get_session(activity, "Animals"));
    }

    @Test
    public void englishPlaysTheWordsOwnClip() {
        start("English");
        loud();
        openGroup(1);
        tap(R.id.img_play_mp3);
        // English words play the raw clip named after the word.
        assertEquals("en_cat", lastClip());
    }

    @Test
    public void germanAsksTheOnlineVoiceAfterOfferingToRaiseALowVolume() {
        start("German");
        openGroup(1);
        tap(R.id.img_play_mp3);
        assertEquals(MyApp.The_sound_volume_is_low_do_you_want_to_increase_it, message());
        // At low volume the play icon first offers to raise it and creates no player.
        assertTrue(players.isEmpty());
        answer(DialogInterface.BUTTON_POSITIVE);
        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        // Accepting the offer sets the music stream to 13.
        assertEquals(13, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        tap(R.id.img_play_mp3);
        ProgressBar progress = view(R.id.progressBar1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The spinner shows while the online voice loads, and the request carries the German word
        // and language code.
        assertTrue(lastClip(), lastClip().startsWith("https://translate.googleapis.com/translate_tts?ie=UTF-8&q=Kuh&tl=de"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the 100 ms preparation the spinner hides and the player is playing.
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(players.get(players.size() - 1).isReallyPlaying());
    }

    @Test
    public void leavingTheAppReleasesTheOnlineVoiceAndTheNextTapAsksAgain() {
        start("German");
        loud();
        openGroup(1);
        // A pause and resume before any tap has no player to release.
        host.pause().resume();
        tap(R.id.img_play_mp3);
        assertEquals(1, players.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.pause().resume();
        // Pausing after playback releases the first player, so the next tap has to create a second
        // one.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        tap(R.id.img_play_mp3);
        assertEquals(2, players.size());
    }

    @Test
    public void groupsAndAllWordsComeFromTheShippedFiles() {
        start("English");
        // Index 1 of each group's result holds its words in order, and Numbers gives null instead
        // of a list.
        assertArrayEquals(new String[]{"cat", "dog", "cow"}, Myclass.Get_words_group(activity, "Animals")[1]);
        assertArrayEquals(new String[]{"fish", "crab", "whale"}, Myclass.Get_words_group(activity, "Sea")[1]);
        assertNull(Myclass.Get_words_group(activity, "Numbers"));
        String[][] all = Myclass.Get_words_all(activity, false, true);
        assertEquals(66, all[1].length);
        assertEquals(3, all[1][0].length());
        // All 66 words come back with index 0 the same length as index 1, and none still contains
        // the "####" marker.
        assertEquals(all[0].length, all[1].length);
        for (String word : all[1]) assertFalse(word.contains("####"));
    }
}
