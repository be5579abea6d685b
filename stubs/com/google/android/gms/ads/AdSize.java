// Stand-in for the Google Mobile Ads SDK, which no registry serves: no network, no ad content.
package com.google.android.gms.ads;

public class AdSize {
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
