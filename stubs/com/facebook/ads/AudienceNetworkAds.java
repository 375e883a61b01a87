package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK, which can't run here: no ad server is reached. By
 * default every ad fills; a test sets failLoads to make every load fail.
 */
public class AudienceNetworkAds {
    public static boolean failLoads;
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    /** Reports a load's outcome later on the main looper, as the SDK does. */
    static void deliver(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) {
                    listener.onError(ad, new AdError("No fill"));
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
