/*
 * Stand-in for the ad service's internal interstitial state.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class InternalInterstitialAd {

    /** The ad asked for; null until a load is asked for. */
    public Ad ad;

    public static class Ad {
        public boolean loaded;

        /** Whether the ad has loaded. */
        public boolean isLoaded() throws RemoteException {
            return loaded;
        }
    }
}
