/*
 * Stand-in for the ad service's ad size (obfuscated as c.c.b.a.a.f): a banner as wide as asked
 * and of the usual banner height.
 */
package c.c.b.a.a;

import android.content.Context;

public class f {

    public final int widthDp;
    public final int heightDp = 50;

    private f(int widthDp) {
        this.widthDp = widthDp;
    }

    /** A banner size for the given width in dp. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp);
    }
}
