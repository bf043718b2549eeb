/*
 * Ties banner load results to the visibility of an ad view and two layouts that are fixed when the
 * listener is built.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator.InsName;

public class NameBannerListener extends AdListener {
    public final InsName name;
    public final AdView adView;
    public final RelativeLayout adLayout;
    public final RelativeLayout placeholderLayout;

    /** Called when an ad is loaded. */
    @Override
    public void onAdLoaded() {
        // Once an ad loads, the ad view and its holder are shown; placeholderLayout is left
        // unchanged.
        adView.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
    }

    /** Called when an ad request failed. */
    @Override
    public void onAdFailedToLoad(int i) {
        // If loading fails, both layouts go to GONE and give up their space.
        adLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    public NameBannerListener(InsName name, AdView adView,
                              RelativeLayout adLayout,
                              RelativeLayout placeholderLayout) {
        this.name = name;
        this.adView = adView;
        this.adLayout = adLayout;
        this.placeholderLayout = placeholderLayout;
    }
}
