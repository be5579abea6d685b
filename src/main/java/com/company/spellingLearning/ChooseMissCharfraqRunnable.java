/*
 * Captures a Choose_miss_charfraq, its four option buttons, a language name and four more views,
 * so that one Load_words call with exactly those arguments can run later. The final fields keep
 * the set fixed, and each run repeats the identical call.
 */
package com.company.spellingLearning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Runnable that passes four option buttons, the language name, the view, the play and boy images
 * and the main button to the owner's Load_words, in constructor order.
 */
public final class ChooseMissCharfraqRunnable implements Runnable {
    public final Choose_miss_charfraq owner;
    public final Button item_0;
    public final Button item_1;
    public final Button item_2;
    public final Button item_3;
    /**
     * The only argument that is not a view; it is passed through untouched as the fifth parameter
     * of Load_words.
     */
    public final String lang_name;
    public final View view;
    public final ImageView imageview_play;
    public final ImageView imageview_boy;
    public final Button btn_main;

    public ChooseMissCharfraqRunnable(Choose_miss_charfraq owner, Button item_0, Button item_1, Button item_2, Button item_3, String lang_name, View view, ImageView imageview_play, ImageView imageview_boy, Button btn_main) {
        this.owner = owner;
        this.item_0 = item_0;
        this.item_1 = item_1;
        this.item_2 = item_2;
        this.item_3 = item_3;
        this.lang_name = lang_name;
        this.view = view;
        this.imageview_play = imageview_play;
        this.imageview_boy = imageview_boy;
        this.btn_main = btn_main;
    }

    @Override
    public final void run() {
        // The argument order must match Load_words' parameter list. Several arguments share the
        // Button type, so a swap would still compile.
        this.owner.Load_words(this.item_0, this.item_1, this.item_2, this.item_3, this.lang_name, this.view, this.imageview_play, this.imageview_boy, this.btn_main);
    }
}
