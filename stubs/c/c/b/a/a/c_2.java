/*
 * Stand-in for the ad service's listener base (obfuscated as c.c.b.a.a.c_2): every callback does
 * nothing unless a listener overrides it.
 */
package c.c.b.a.a;

public class c_2 {

    /** The ad has loaded. */
    public void B() {
    }

    /** The ad request failed with the given code. */
    public void n(int errorCode) {
    }

    /** The user closed the ad. */
    public void c() {
    }

    public void z() {
    }

    public void E() {
    }
}
