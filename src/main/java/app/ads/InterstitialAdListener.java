/*
 * Handles the interstitial requested when leaving the calculation screen: a successful load closes
 * the waiting dialog and shows the ad, while a failed load or the user closing the ad leaves
 * through Calculus.closeAndFinish.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.InternalInterstitialAd;

import shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator.Calculus;

public class InterstitialAdListener extends AdListener {
    public final Calculus calculus;

    /** Called when an ad is loaded. */
    @Override
    public void onAdLoaded() {
        InternalInterstitialAd internalAd = calculus.interstitialAd.internalAd;
        boolean loaded = false;
        try {
            // Readiness comes from the internal ad; a null inner ad or a failed remote call leaves
            // loaded false, and then the waiting dialog stays open.
            if (internalAd.ad != null) {
                loaded = internalAd.ad.isLoaded();
            }
        } catch (RemoteException e) {
            Log.w("Ads", "#007 Could not call remote method.", e);
        }
        if (loaded) {
            calculus.adDialog.dismiss();
            calculus.interstitialAd.show();
        }
    }

    /** Called when an ad request failed. */
    @Override
    public void onAdFailedToLoad(int i) {
        // The dialog is closed before leaving so it does not outlive the activity.
        calculus.adDialog.dismiss();
        Calculus.closeAndFinish(calculus);
    }

    @Override
    public void z() {
    }

    /** Called when the user exits the ad and control is returned to the app. */
    @Override
    public void onAdClosed() {
        Calculus.closeAndFinish(calculus);
    }

    @Override
    public void E() {
    }

    public InterstitialAdListener(Calculus calculus) {
        this.calculus = calculus;
    }
}
