/*
 * Plays the three quizzes, word for picture, picture for word and missing letter, and checks their
 * marks, sounds and score dialogs. Each answer item carries an Integer tag: 1 for the right one
 * and 0 for a wrong one, and the right item's tag turns into 2 once it is tapped. Ten rounds end
 * in a summary that resets the counts, and the voice icon's mute carries across screens.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The three quizzes, their scores and the mute switch. */
public class QuizTest extends AppTest {
    /**
     * Answer item ids: the word and missing-letter quizzes use four, the picture quiz three.
     */
    private static final int[] FOUR = {R.id.item_0, R.id.item_1, R.id.item_2, R.id.item_3};
    private static final int[] THREE = {R.id.item_0, R.id.item_1, R.id.item_2};

    /** The first item whose tag is the given one: 1 is the right answer, 0 a wrong one. */
    private View item(int[] items, int tag) {
        for (int id : items)
            if (view(id).getTag().equals(tag)) return view(id);
        return null;
    }

    private void tapItem(int[] items, int tag) {
        item(items, tag).performClick();
        idle();
    }

    private String result(int correct, int wrong) {
        // Matches the English score dialog, for example result(9, 1) gives 9, 1 and a total of 10
        // on three lines.
        return "Correct answers=" + correct + "\nWrong answers=" + wrong + "\nTotal answers=" + (correct + wrong);
    }

    private List<String> words() {
        // Index 1 of what Get_words_all returns is used as the word list.
        return Arrays.asList(Myclass.Get_words_all(activity, false, false)[1]);
    }

    @Test
    public void chooseTheWordForThePicture() {
        start("English");
        loud();
        tap(R.id.btn_word);
        HashSet<String> shown = new HashSet<>();
        for (int id : FOUR) shown.add(this.<Button>view(id).getText().toString());
        assertEquals(4, shown.size());
        Button right = (Button) item(FOUR, 1);
        // The picture is the drawable resource named after the right word.
        assertEquals(activity.getResources().getIdentifier(right.getText().toString(), "drawable", activity.getPackageName()),
                resourceOf(this.<ImageView>view(R.id.imageview_main).getDrawable()));
        // Next stays disabled until the round is solved.
        assertFalse(view(R.id.imageview_next).isEnabled());

        View wrong = item(FOUR, 0);
        tapItem(FOUR, 0);
        assertEquals(R.drawable.xm_circle_red, resourceOf(wrong.getBackground()));
        assertEquals("wronganwser", lastClip());
        tapItem(FOUR, 1);
        assertEquals(R.drawable.xm_circle_green, resourceOf(right.getBackground()));
        assertEquals("correctanswer", lastClip());
        assertEquals(R.drawable.xm_end_sol, resourceOf(view(R.id.imageview_boy).getBackground()));
        assertTrue(view(R.id.imageview_next).isEnabled());
        // Once tapped, the right answer's tag becomes 2.
        assertEquals(2, right.getTag());

        tap(R.id.imageview_result);
        // Only the first tap of a round scores, so a wrong tap followed by the right one counts as
        // 0 correct and 1 wrong.
        assertEquals(result(0, 1), message());
    }

    @Test
    public void chooseThePictureForTheWord() {
        start("English");
        loud();
        tap(R.id.btn_img);
        TextView word = view(R.id.txt_main);
        HashSet<Integer> pictures = new HashSet<>();
        for (int id : THREE) pictures.add(resourceOf(this.<ImageView>view(id).getDrawable()));
        assertEquals(3, pictures.size());
        ImageView right = (ImageView) item(THREE, 1), wrong = (ImageView) item(THREE, 0);
        assertEquals(activity.getResources().getIdentifier(word.getText().toString(), "drawable", activity.getPackageName()), resourceOf(right.getDrawable()));

        word.performClick();
        // Tapping the word before the round is solved leaves the same answers in place.
        assertEquals(right, item(THREE, 1));
        tapItem(THREE, 0);
        // Layer 1 of the tapped picture's LayerDrawable holds the mark drawn over it.
        assertEquals(R.drawable.wrong_answer, resourceOf(((LayerDrawable) wrong.getDrawable()).getDrawable(1)));
        tapItem(THREE, 1);
        assertEquals(R.drawable.correct_answer, resourceOf(((LayerDrawable) right.getDrawable()).getDrawable(1)));
        assertEquals("correctanswer", lastClip());
        // Once solved, the word gains a trailing ">>" and tapping it moves on.
        assertTrue(word.getText().toString().endsWith(">>"));
        tap(R.id.img_result);
        assertEquals(result(0, 1), message());

        word.performClick();
        // The new round's word starts with tag 0 and comes from the full word list.
        assertEquals(0, word.getTag());
        assertTrue(words().contains(word.getText().toString()));
    }

    @Test
    public void findTheMissingLetter() {
        start("English");
        loud();
        tap(R.id.btn_missing_char);
        Button main = view(R.id.btn_main);
        String question = main.getText().toString();
        int hidden = question.indexOf('?');
        Button right = (Button) item(FOUR, 1);
        String word = question.replace("?", right.getText());
        assertTrue(words().contains(word));
        HashSet<String> letters = new HashSet<>();
        for (int id : FOUR) letters.add(this.<Button>view(id).getText().toString());
        assertEquals(4, letters.size());

        main.performClick();
        // Tapping the question before it is solved leaves it unchanged.
        assertEquals(question, main.getText().toString());
        tapItem(FOUR, 0);
        tapItem(FOUR, 1);
        // The solved question shows the full word followed by two spaces and ">>", and the
        // restored letter at the old '?' index carries a red ForegroundColorSpan.
        assertEquals(word + "  >>", main.getText().toString());
        ForegroundColorSpan red = ((Spanned) main.getText()).getSpans(hidden, hidden + 1, ForegroundColorSpan.class)[0];
        assertEquals(activity.getColor(R.color.myred), red.getForegroundColor());
        assertEquals(hidden, ((Spanned) main.getText()).getSpanStart(red));
        tap(R.id.imageview_result);
        assertEquals(result(0, 1), message());

        main.performClick();
        assertTrue(main.getText().toString().contains("?"));
    }

    /** Plays ten rounds, the first answered wrong first, then asks for the next. */
    private void tenRounds(int[] items, int next) {
        // Each round taps next after the right answer, the tenth included, and that tenth tap
        // opens the summary.
        for (int round = 0; round < 10; round++) {
            if (round == 0) tapItem(items, 0);
            tapItem(items, 1);
            tap(next);
        }
    }

    @Test
    public void onlyTheFirstTapOfARoundScoresAndTenRoundsEndInASummary() {
        start("English");
        // Each row holds the quiz's home button, its next control, its result button and its
        // number of answer items.
        int[][] quizzes = {{R.id.btn_word, R.id.imageview_next, R.id.imageview_result, 4},
                {R.id.btn_img, R.id.txt_main, R.id.img_result, 3},
                {R.id.btn_missing_char, R.id.btn_main, R.id.imageview_result, 4}};
        for (int[] quiz : quizzes) {
            tap(quiz[0]);
            tenRounds(quiz[3] == 4 ? FOUR : THREE, quiz[1]);
            assertEquals(result(9, 1), message());
            tap(quiz[2]);
            // After the summary, the result button reports zero, so the summary resets the counts.
            assertEquals(result(0, 0), message());
            dialog().dismiss();
            // Pops back to the home screen before the next quiz starts.
            activity.getSupportFragmentManager().popBackStackImmediate();
            idle();
        }
    }

    @Test
    public void theVoiceIconMutesEveryScreen() {
        start("English");
        loud();
        tap(R.id.btn_word);
        tap(R.id.imageview_voice);
        assertEquals(R.drawable.ic_mute, resourceOf(this.<ImageView>view(R.id.imageview_voice).getDrawable()));
        tapItem(FOUR, 1);
        // While muted, even a right answer creates no player.
        assertTrue(players.isEmpty());

        tap(R.id.imageview_back);
        openGroup(1);
        // The group screen starts out muted too, and unmuting there lets a letter tap play again.
        assertEquals(R.drawable.ic_mute, resourceOf(this.<ImageView>view(R.id.img_voice).getDrawable()));
        tap(R.id.img_voice);
        assertEquals(R.drawable.ic_voice, resourceOf(this.<ImageView>view(R.id.img_voice).getDrawable()));
        this.<Button>view(R.id.item_0).performClick();
        assertFalse(players.isEmpty());
    }
}
