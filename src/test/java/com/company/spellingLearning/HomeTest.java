/*
 * On a first run with no stored language, the home screen hides the four exercise buttons, labels
 * them in English, and the buy icon opens the language chooser.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void firstRunHidesTheExercisesAndTurnsBuyIntoTheLanguageLink() {
        start();
        assertTrue(screen() instanceof HomeFraq);
        for (int id : new int[]{R.id.btn_word, R.id.btn_img, R.id.btn_missing_char, R.id.btn_cat_list})
            assertEquals(View.INVISIBLE, view(id).getVisibility());
        assertEquals("Choose a word", this.<Button>view(R.id.btn_word).getText().toString());
        tap(R.id.img_buy);
        assertTrue(screen() instanceof MyLangFraq);
    }
}
