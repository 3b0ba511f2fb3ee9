/*
 * Stand-in for the Google Mobile Ads class of the same name, which no registry here serves: no ad
 * ever loads, so no instance is ever handed to a callback.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
