package com.company.spellingLearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runnable that passes its seven views to the owner's onViewCreated handler when run. The f$
 * fields hold the constructor arguments in order.
 */
public final class ChooseImgfraqRunnable implements Runnable {
    public final Choose_imgfraq f$0;
    public final ImageView f$1;
    public final ImageView f$2;
    public final ImageView f$3;
    public final View f$4;
    public final ImageView f$5;
    public final ImageView f$6;
    public final TextView f$7;

    public ChooseImgfraqRunnable(Choose_imgfraq owner, ImageView imageView1, ImageView imageView2, ImageView imageView3, View BackGround_layout, ImageView star, ImageView share, TextView textview_main2) {
        this.f$0 = owner;
        this.f$1 = imageView1;
        this.f$2 = imageView2;
        this.f$3 = imageView3;
        this.f$4 = BackGround_layout;
        this.f$5 = star;
        this.f$6 = share;
        this.f$7 = textview_main2;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onViewCreated$2$Choose_imgfraq(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7);
    }
}
