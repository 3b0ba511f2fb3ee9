/*
 * Stand-in for the Google Mobile Ads class of the same name, which no registry here serves: no ad
 * ever loads. Like the real load, the outcome (always a no-fill failure) reaches the callback
 * later, on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad loads: Google Mobile Ads is not part of this build")));
    }

    public abstract void show(Activity activity);
}
