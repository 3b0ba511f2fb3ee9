/*
 * Loads and shows Google Mobile Ads in modes chosen by the type argument of show, which is
 * compared with the OpenApp, BannerAd and InterstitialAds codes (1, 2, 3); any other value does
 * nothing. For a banner, show builds a fresh AdView, sizes it through getAdSize from the
 * container's width as an anchored adaptive banner, swaps it into the container and requests an
 * ad. For an interstitial, show starts an asynchronous load whose callback keeps the result in the
 * shared static field, then shows the ad that field holds at the moment of the check.
 */
package com.application.file.manager.AppUtils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Ads {
    /**
     * Shared by all calls: a successful interstitial load stores its ad here and a failed load
     * sets it back to null.
     */
    static InterstitialAd mInterstitialAd;
    public static  int OpenApp=1;
    public  static  int BannerAd=2;
    public  static  int InterstitialAds=3;
    public static void show(Activity activity, String id, int type, LinearLayout mAdViewLayout) {
    if(type==OpenApp){
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenAd.show(activity);
                super.onAdLoaded(appOpenAd);
            }
        };
    }
    else if(type==BannerAd){
        AdView mAdView = new AdView(activity);
        AdSize adSize = getAdSize(activity,mAdViewLayout);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(id);
        // Destroys any AdView already in the container before all children are removed, so after
        // each call the container holds exactly one banner.
        for (int i = 0; i < mAdViewLayout.getChildCount(); i++) {
            if (mAdViewLayout.getChildAt(i) instanceof AdView) {
                ((AdView) mAdViewLayout.getChildAt(i)).destroy();
            }
        }
        mAdViewLayout.removeAllViews();
        mAdViewLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
       mAdView.loadAd(adRequest);

    }
    else if(type==InterstitialAds){
        AdRequest adRequestinter = new AdRequest.Builder().build();
        InterstitialAd.load(activity.getApplicationContext(),id, adRequestinter,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }
    }
    private static AdSize getAdSize(Activity activity,
                                                 LinearLayout mAdViewLayout) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Reads the container's laid-out width in pixels, which is 0 before layout.
        float adWidthPixels = mAdViewLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp, which the adaptive size expects; for example, 1080 px at density
        // 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


}
