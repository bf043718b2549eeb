/*
 * Stand-in for the ad service's ad size: a banner as wide as asked and of the usual banner
 * height.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public final int widthDp;
    public final int heightDp = 50;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** A banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Height is fixed at 50 dp here, whereas the real adaptive size picks its height from the
        // device screen.
        return new AdSize(widthDp);
    }
}
