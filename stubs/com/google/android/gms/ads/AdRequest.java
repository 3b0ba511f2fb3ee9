/*
 * Stand-in for the Google Mobile Ads class of the same name, which no registry here serves: a
 * request carries nothing, since no ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
