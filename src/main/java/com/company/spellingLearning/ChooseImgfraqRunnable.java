/*
 * Bundles a Choose_imgfraq and seven of its views into a Runnable, so the Load_words call can be
 * posted and run later rather than at once. The references are fixed in final fields at
 * construction, so every run reuses exactly the views captured then.
 */
package com.company.spellingLearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runnable that passes its seven views to the owner's Load_words when run.
 */
public final class ChooseImgfraqRunnable implements Runnable {
    public final Choose_imgfraq owner;
    public final ImageView item_0;
    public final ImageView item_1;
    public final ImageView item_2;
    public final View view;
    public final ImageView img_play;
    public final ImageView img_boy;
    public final TextView txt_main;

    /**
     * Arguments are stored as given, with no null checks and no copies.
     */
    public ChooseImgfraqRunnable(Choose_imgfraq owner, ImageView item_0, ImageView item_1, ImageView item_2, View view, ImageView img_play, ImageView img_boy, TextView txt_main) {
        this.owner = owner;
        this.item_0 = item_0;
        this.item_1 = item_1;
        this.item_2 = item_2;
        this.view = view;
        this.img_play = img_play;
        this.img_boy = img_boy;
        this.txt_main = txt_main;
    }

    @Override
    public final void run() {
        this.owner.Load_words(this.item_0, this.item_1, this.item_2, this.view, this.img_play, this.img_boy, this.txt_main);
    }
}
