package com.company.spellingLearning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Runnable that passes four option buttons, the word, the background view, star, share and done
 * button to the owner's handler, in constructor order.
 */
public final class ChooseMissCharfraqRunnable implements Runnable {
    public final Choose_miss_charfraq f$0;
    public final Button f$1;
    public final Button f$2;
    public final Button f$3;
    public final Button f$4;
    public final String f$5;
    public final View f$6;
    public final ImageView f$7;
    public final ImageView f$8;
    public final Button f$9;

    public ChooseMissCharfraqRunnable(Choose_miss_charfraq owner, Button btnOpt1, Button btnOpt2, Button btnOpt3, Button btnOpt4, String myword, View BackGround_layout, ImageView star, ImageView share, Button Btn_done) {
        this.f$0 = owner;
        this.f$1 = btnOpt1;
        this.f$2 = btnOpt2;
        this.f$3 = btnOpt3;
        this.f$4 = btnOpt4;
        this.f$5 = myword;
        this.f$6 = BackGround_layout;
        this.f$7 = star;
        this.f$8 = share;
        this.f$9 = Btn_done;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onViewCreated$2$Choose_miss_charfraq(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9);
    }
}
