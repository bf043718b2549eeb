/*
 * Stand-in for the ad service's ad request; no ad is fetched.
 */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    /** Ids of the devices that get test ads. */
    public final Set<String> testDevices = new HashSet<>();

    /** The request's builder. */
    public static class Builder {
        public final AdRequest request = new AdRequest();

        /** Builds the request. */
        public AdRequest build() {
            // Returns the same request on every call, whereas the real builder makes a new one
            // each time.
            return request;
        }
    }
}
