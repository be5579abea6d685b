/*
 * Defers a Choose_wrdfraq.Load_words call. The constructor records the owner, four buttons, the
 * fragment view and four image views, and run replays them in a single call, so whoever posts this
 * object decides when the words are loaded.
 */
package com.company.spellingLearning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Runnable that passes four buttons, the fragment's view and four image views to the owner's
 * Load_words when run. Fields follow constructor order.
 */
public final class ChooseWrdfraqRunnable implements Runnable {
    public final Choose_wrdfraq owner;
    public final Button item_0;
    public final Button item_1;
    public final Button item_2;
    public final Button item_3;
    /**
     * The fragment's root view, passed as the fifth argument between the buttons and the image
     * views.
     */
    public final View fraq_local;
    public final ImageView imageview_play;
    public final ImageView imageview_boy;
    public final ImageView imageview_main;
    public final ImageView imageview_next;

    public ChooseWrdfraqRunnable(Choose_wrdfraq owner, Button item_0, Button item_1, Button item_2, Button item_3, View fraq_local, ImageView imageview_play, ImageView imageview_boy, ImageView imageview_main, ImageView imageview_next) {
        this.owner = owner;
        this.item_0 = item_0;
        this.item_1 = item_1;
        this.item_2 = item_2;
        this.item_3 = item_3;
        this.fraq_local = fraq_local;
        this.imageview_play = imageview_play;
        this.imageview_boy = imageview_boy;
        this.imageview_main = imageview_main;
        this.imageview_next = imageview_next;
    }

    @Override
    public final void run() {
        // The four Buttons share one type and the four ImageViews share another, so a reordering
        // here would compile but hand the wrong views to Load_words.
        this.owner.Load_words(this.item_0, this.item_1, this.item_2, this.item_3, this.fraq_local, this.imageview_play, this.imageview_boy, this.imageview_main, this.imageview_next);
    }
}
