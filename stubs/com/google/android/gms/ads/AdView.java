// Stand-in for the Google Mobile Ads SDK, which no registry serves: no network, no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view that holds the banner's place in a screen's bottom frame. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumWidth(adSize.width);
        setMinimumHeight(adSize.height);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
