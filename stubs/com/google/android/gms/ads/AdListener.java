package com.google.android.gms.ads;

/** Stand-in for AdMob (Google Mobile Ads SDK): an ad's callbacks, each empty until overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
