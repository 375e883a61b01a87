package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK: a full-screen ad. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The placement id is ignored here; the real SDK loads ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.deliver(this, listener);
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
