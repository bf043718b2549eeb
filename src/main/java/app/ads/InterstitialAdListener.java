package app.ads;

import android.os.RemoteException;

import b.b.k.k;

import c.c.b.a.e.a.bo2;

import shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator.Calculus;

public class InterstitialAdListener extends c.c.b.a.a.c_2 {
    public final Calculus calculus;

    /** Called when an ad is loaded. */
    @Override
    public void B() {
        // Reads the internal ad state to check whether the interstitial is ready before showing
        // it.
        bo2 internalAd = calculus.interstitialAd.a;
        boolean loaded = false;
        // A RemoteException is logged and counts as not loaded.
        try {
            if (internalAd.e != null) {
                loaded = internalAd.e.u0();
            }
        } catch (RemoteException e) {
            k.i.j4("#007 Could not call remote method.", e);
        }
        // If the ad is not loaded, the loading dialog stays up and nothing is shown.
        if (loaded) {
            calculus.adDialog.dismiss();
            calculus.interstitialAd.e();
        }
    }

    /** Called when an ad request failed. */
    @Override
    public void n(int i) {
        // A failed request still closes the screen, so a back press always leaves it.
        calculus.adDialog.dismiss();
        Calculus.closeAndFinish(calculus);
    }

    @Override
    public void z() {
    }

    /** Called when the user exits the ad and control is returned to the app. */
    @Override
    public void c() {
        // Closing the ad finishes the activity.
        Calculus.closeAndFinish(calculus);
    }

    @Override
    public void E() {
    }

    public InterstitialAdListener(Calculus calculus) {
        this.calculus = calculus;
    }
}
