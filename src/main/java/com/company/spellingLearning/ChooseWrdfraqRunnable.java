package com.company.spellingLearning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Runnable that passes four buttons, the background view and four image views to the owner's
 * handler when run. Fields follow constructor order.
 */
public final class ChooseWrdfraqRunnable implements Runnable {
    public final Choose_wrdfraq f$0;
    public final Button f$1;
    public final Button f$2;
    public final Button f$3;
    public final Button f$4;
    public final View f$5;
    public final ImageView f$6;
    public final ImageView f$7;
    public final ImageView f$8;
    public final ImageView f$9;

    public ChooseWrdfraqRunnable(Choose_wrdfraq owner, Button btn1, Button btn2, Button btn3, Button btn4, View BackGround_layout, ImageView imageView1, ImageView imageview_back, ImageView star, ImageView share) {
        this.f$0 = owner;
        this.f$1 = btn1;
        this.f$2 = btn2;
        this.f$3 = btn3;
        this.f$4 = btn4;
        this.f$5 = BackGround_layout;
        this.f$6 = imageView1;
        this.f$7 = imageview_back;
        this.f$8 = star;
        this.f$9 = share;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onViewCreated$2$Choose_wrdfraq(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9);
    }
}
