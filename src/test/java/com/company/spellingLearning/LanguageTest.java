/*
 * Checks that choosing a language reloads the UI strings, how the chooser labels its rows before
 * and after a choice, and that an unlisted device language falls back to English.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LanguageTest extends AppTest {

    @Test
    public void choosingGermanReloadsTheStringsAndShowsTheExercises() {
        start();
        tap(R.id.img_buy);
        GridView list = view(R.id.gridview);
        assertEquals("English", list.getItemAtPosition(0));
        assertEquals("German", list.getItemAtPosition(1));
        // With nothing stored, row 0, English, starts checked.
        assertEquals(0, list.getCheckedItemPosition());

        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(R.id.imageview_back);
        assertTrue(screen() instanceof HomeFraq);
        Button word = view(R.id.btn_word);
        assertEquals(View.VISIBLE, word.getVisibility());
        assertEquals("Wähle ein Wort", word.getText().toString());

        tap(R.id.img_lang);
        list = view(R.id.gridview);
        // Once a language is chosen, each row adds the native name from Native_lang_array in
        // brackets.
        assertEquals("English (English)", list.getItemAtPosition(0));
        assertEquals("German (Deutsch)", list.getItemAtPosition(1));
        assertEquals(1, list.getCheckedItemPosition());
    }

    @Test
    @Config(qualifiers = "fr")
    public void anUnlistedDeviceLanguageFallsBackToEnglish() {
        start();
        assertEquals("English", Myclass.Get_eng_display_lang_name(activity));
        assertEquals("Choose a word", MyApp.Choose_a_word);
    }
}
