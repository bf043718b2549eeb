/*
 * Stand-in for the ad service's listener base: every callback does nothing unless a listener
 * overrides it.
 */
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad request failed with the given code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The user closed the ad. */
    public void onAdClosed() {
    }

    public void z() {
    }

    public void E() {
    }
}
