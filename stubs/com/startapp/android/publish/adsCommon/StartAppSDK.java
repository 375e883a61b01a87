package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK, which can't run here: initializing it has nothing to set up. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
