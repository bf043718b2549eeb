/*
 * Reacts to banner load events on the calculation screen by toggling views fixed at construction.
 * Calculus.loadBannerAd builds it with the new AdView, the layout holding it, and the outer ads
 * container as placeholderLayout.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator.Calculus;

public class CalculusBannerListener extends AdListener {
    public final Calculus calculus;
    public final AdView adView;
    public final RelativeLayout adLayout;
    public final RelativeLayout placeholderLayout;

    /** Called when an ad is loaded. */
    @Override
    public void onAdLoaded() {
        // A loaded ad reveals the ad view and its holder; placeholderLayout is not touched here.
        adView.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
    }

    /** Called when an ad request failed. */
    @Override
    public void onAdFailedToLoad(int i) {
        // A failure sets both layouts to GONE, so they free their space.
        adLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    public CalculusBannerListener(Calculus calculus, AdView adView,
                                  RelativeLayout adLayout,
                                  RelativeLayout placeholderLayout) {
        this.calculus = calculus;
        this.adView = adView;
        this.adLayout = adLayout;
        this.placeholderLayout = placeholderLayout;
    }
}
