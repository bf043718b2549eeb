/*
 * Stand-in for the ad service's interstitial: no network and no ad content. A load completes later
 * on the main thread and tells the listener; showing a loaded ad counts as shown and closed by the
 * user, which the listener hears on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InternalInterstitialAd;

public class InterstitialAd {

    /** The internal state, whose ad answers whether it has loaded. */
    public final InternalInterstitialAd internalAd = new InternalInterstitialAd();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        final InternalInterstitialAd.Ad ad = new InternalInterstitialAd.Ad();
        internalAd.ad = ad;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ad.loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad, once it has loaded. */
    public void show() {
        if (internalAd.ad == null || !internalAd.ad.loaded) {
            return;
        }
        // Shows nothing and only posts a close, whereas the real interstitial opens a full-screen
        // ad and reports the close once the user dismisses it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
