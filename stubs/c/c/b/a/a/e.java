/*
 * Stand-in for the ad service's ad request (obfuscated as c.c.b.a.a.e); no ad is fetched.
 */
package c.c.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class e {

    /** Ids of the devices that get test ads. */
    public final Set<String> d = new HashSet<>();

    /** The request's builder. */
    public static class a_2 {
        public final e a = new e();

        /** Builds the request. */
        public e b() {
            return a;
        }
    }
}
