/*
 * Stand-in for the ad service's interstitial (obfuscated as c.c.b.a.a.l): no network and no ad
 * content. A load completes later on the main thread and tells the listener; showing a loaded ad
 * counts as shown and closed by the user, which the listener hears on the main thread.
 */
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.e.a.bo2;

public class l {

    /** The internal state, whose ad answers whether it has loaded. */
    public final bo2 a = new bo2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(e request) {
        final bo2.Ad ad = new bo2.Ad();
        a.e = ad;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ad.loaded = true;
                if (listener != null) {
                    listener.B();
                }
            }
        });
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad, once it has loaded. */
    public void e() {
        if (a.e == null || !a.e.loaded) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.c();
                }
            }
        });
    }
}
