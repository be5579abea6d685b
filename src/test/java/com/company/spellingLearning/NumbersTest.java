/*
 * Opens the Numbers group (row 19) and the Days group (row 24), both shown on Numfraq. It walks
 * forward and back with wrap-around, picks a numeral system and checks that the choice survives a
 * restart, and checks which voice source each language uses. Releasing the player on pause and on
 * leaving the screen is also covered, as are the digit tables of Myclass.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Numbers, days and the numeral systems, and hearing them. */
public class NumbersTest extends AppTest {

    private String shown() {
        return this.<TextView>view(R.id.textview_main).getText().toString();
    }

    @Test
    public void numbersAndDaysWalkAroundInBothDirections() {
        start("English");
        // Row 19 is Numbers in Eng_Home_List.
        openGroup(19);
        assertTrue(screen() instanceof Numfraq);
        assertEquals("0\nzero", shown());
        tap(R.id.imageview_next);
        assertEquals("1\none", shown());
        tap(R.id.imageview_prev);
        tap(R.id.imageview_prev);
        // Going back from 1 twice passes 0 and wraps to 20, so the numbers run from 0 to 20, and
        // next from 20 wraps to 0.
        assertEquals("20\ntwenty", shown());
        tap(R.id.imageview_next);
        assertEquals("0\nzero", shown());
        assertEquals(View.VISIBLE, view(R.id.imageview_setting).getVisibility());

        tap(R.id.imageview_back);
        tapRow(24);
        assertEquals("Monday", shown());
        // The numeral-system setting shows only for numbers and is gone for days.
        assertEquals(View.GONE, view(R.id.imageview_setting).getVisibility());
        tap(R.id.imageview_prev);
        // Days wrap too: back from Monday gives Sunday.
        assertEquals("Sunday", shown());
    }

    @Test
    public void theChosenNumeralSystemShowsItsDigitsAndIsKept() {
        start("English");
        openGroup(19);
        tap(R.id.imageview_setting);
        assertTrue(screen() instanceof Num_systemsFraq);
        GridView list = view(R.id.gridview);
        // Nine numeral systems, with row 0 checked by default.
        assertEquals(9, list.getCount());
        assertEquals(0, list.getCheckedItemPosition());
        tapRow(1);
        tap(R.id.imageview_back);
        for (int i = 0; i < 7; i++) tap(R.id.imageview_next);
        // Seven steps from 0 reach seven, which now shows in the digits of system 1.
        assertEquals("٧\nseven", shown());

        // freshProcess resets MyApp.numeral_system_id to -1, so the second start must read the
        // stored choice, and the digit of one shows the choice was kept.
        freshProcess();
        start();
        openGroup(19);
        tap(R.id.imageview_next);
        assertEquals("١\none", shown());
    }

    @Test
    public void englishPlaysTheNumbersClipAndGermanAsksTheOnlineVoice() {
        start("English");
        loud();
        openGroup(19);
        tap(R.id.imageview_play_mp3);
        // English numbers play a packaged raw clip.
        assertEquals("en_zero", lastClip());

        freshProcess();
        start("German");
        loud();
        openGroup(24);
        tap(R.id.imageview_play_mp3);
        // German days stream from the online voice, and the request carries the word and the
        // German language code.
        assertTrue(lastClip(), lastClip().startsWith("https://translate.googleapis.com/translate_tts?ie=UTF-8&q=Montag&tl=de"));
    }

    @Test
    public void leavingTheAppWhileTheOnlineVoiceLoadsDropsItAndTheNextTapAsksAgain() {
        start("German");
        loud();
        openGroup(24);
        tap(R.id.imageview_play_mp3);
        host.pause();
        // The activity is paused while the stream is still loading and the clock then runs one
        // second. The first player must end up released, the spinner hidden after resume, and the
        // next tap must create a second player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        host.resume();
        assertEquals(View.GONE, view(R.id.progressBar1).getVisibility());
        tap(R.id.imageview_play_mp3);
        assertEquals(2, players.size());
        tap(R.id.imageview_back);
        // Leaving the screen releases the current player as well.
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void digitTablesTranslateEveryDigitAndUnknownIdsFallBackToWesternDigits() {
        start("English");
        String[] arabic = Myclass.Get_Numeral_array(1, activity);
        // The table for id 1 maps each digit of 305 one by one into its own digits.
        assertEquals("٣٠٥", Myclass.Get_trans_num("305", arabic));
        assertEquals("۷", Myclass.Get_Numeral_array(7, activity)[7]);
        assertEquals("౯", Myclass.Get_Numeral_array(8, activity)[9]);
        String[] western = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        assertArrayEquals(western, Myclass.Get_Numeral_array(0, activity));
        // Both id 0 and an unknown id such as 42 give the ten western digits.
        assertArrayEquals(western, Myclass.Get_Numeral_array(42, activity));
    }
}
