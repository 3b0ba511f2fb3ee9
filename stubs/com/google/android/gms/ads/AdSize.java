/*
 * Stand-in for the Google Mobile Ads class of the same name, which no registry here serves: only
 * the anchored adaptive banner size the app asks for, with the standard 50 dp banner height.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT_DP);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
