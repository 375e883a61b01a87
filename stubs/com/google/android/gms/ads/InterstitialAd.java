package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob (Google Mobile Ads SDK), which can't run here: no ad server is reached. A load
 * reports its outcome later on the main looper to the listener set by then; by default the ad
 * fills, and a test sets failLoads to make loads fail.
 */
public class InterstitialAd {
    public static boolean failLoads;
    private static final String TAG = "AdMob";
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i(TAG, "interstitial displayed");
        adListener.onAdOpened();
    }
}
