/*
 * Stand-in for the ad library's logger (obfuscated as b.b.k.k), which no registry here serves.
 */
package b.b.k;

import android.util.Log;

public class k {

    public static final k i = new k();

    /** Logs the message with the throwable. */
    public void j4(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
