// Stand-in for the Google Mobile Ads SDK, which no registry serves: no network, no ad content.
package com.google.android.gms.ads;

public class AdError {
}
