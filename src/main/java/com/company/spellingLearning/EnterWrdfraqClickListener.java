package com.company.spellingLearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

/**
 * Click listener that forwards the clicked view, after the eight captured views, to the owner's
 * handler. The f$ fields follow constructor order, with next and previous arrows first.
 */
public final class EnterWrdfraqClickListener implements View.OnClickListener {
    public final Enter_wrdfraq f$0;
    public final ImageView f$1;
    public final ImageView f$2;
    public final ImageView f$3;
    public final Flow f$4;
    public final ImageView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final ProgressBar f$8;

    public EnterWrdfraqClickListener(Enter_wrdfraq fraqinstance, ImageView imageviewnext, ImageView imageviewprev, ImageView playEnMp3, Flow flow, ImageView imageviewbackground, ImageView imageviewtransparent, TextView txt_link_main, ProgressBar progressBar1) {
        this.f$0 = fraqinstance;
        this.f$1 = imageviewnext;
        this.f$2 = imageviewprev;
        this.f$3 = playEnMp3;
        this.f$4 = flow;
        this.f$5 = imageviewbackground;
        this.f$6 = imageviewtransparent;
        this.f$7 = txt_link_main;
        this.f$8 = progressBar1;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$onViewCreated$20$Enter_wrdfraq(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, view);
    }
}
