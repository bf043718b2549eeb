/*
 * Stand-in for the ad service's internal interstitial state (obfuscated as c.c.b.a.e.a.bo2).
 */
package c.c.b.a.e.a;

import android.os.RemoteException;

public class bo2 {

    /** The ad asked for; null until a load is asked for. */
    public Ad e;

    public static class Ad {
        public boolean loaded;

        /** Whether the ad has loaded. */
        public boolean u0() throws RemoteException {
            return loaded;
        }
    }
}
