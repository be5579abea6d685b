/*
 * Turns a click into a call to Enter_wrdfraq.Next_word, passing eight views captured at
 * construction plus the clicked view as the last argument. The same listener type can therefore be
 * attached to more than one view, and Next_word still receives the one that was tapped.
 */
package com.company.spellingLearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

/**
 * Click listener that forwards the clicked view, after the eight captured views, to the owner's
 * Next_word. The fields follow constructor order, with next and previous arrows first.
 */
public final class EnterWrdfraqClickListener implements View.OnClickListener {
    public final Enter_wrdfraq owner;
    public final ImageView img_next;
    public final ImageView img_prev;
    public final ImageView img_play;
    /**
     * A ConstraintLayout Flow helper rather than a plain ViewGroup; it is passed to Next_word
     * alongside the image views.
     */
    public final Flow container_right;
    public final ImageView img_boy;
    public final ImageView img_main;
    public final TextView textview_main;
    public final ProgressBar progressBar1;

    public EnterWrdfraqClickListener(Enter_wrdfraq owner, ImageView img_next, ImageView img_prev, ImageView img_play, Flow container_right, ImageView img_boy, ImageView img_main, TextView textview_main, ProgressBar progressBar1) {
        this.owner = owner;
        this.img_next = img_next;
        this.img_prev = img_prev;
        this.img_play = img_play;
        this.container_right = container_right;
        this.img_boy = img_boy;
        this.img_main = img_main;
        this.textview_main = textview_main;
        this.progressBar1 = progressBar1;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view comes from the framework at click time; every other argument is a
        // reference captured by the constructor.
        this.owner.Next_word(this.img_next, this.img_prev, this.img_play, this.container_right, this.img_boy, this.img_main, this.textview_main, this.progressBar1, view);
    }
}
