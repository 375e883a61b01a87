/*
 * Robolectric tests of the application class: it is the process's Application and has Audience
 * Network initialized, its interstitial loader shows a spinner until AdMob answers and falls back
 * to StartApp on failure, and connectivity broadcasts reach the listener it sets.
 */
package com.torsavex.bf.funny.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @After
    public void resetAdMob() {
        // failLoads is static in the AdMob stub, so a failing case would leak into later tests
        // without this reset.
        InterstitialAd.failLoads = false;
    }

    private static void idle() {
        // Runs work queued on the main looper, such as posted ad-load results and broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void androidCreatesTheApplicationWithAudienceNetworkInitialized() {
        assertSame(RuntimeEnvironment.getApplication(), application.getInstance());
        assertTrue(AudienceNetworkAds.isInitialized(application.getInstance()));
    }

    @Test
    public void admobInterstitialShowsBehindASpinnerAndFallsBackToStartApp() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The load result is posted, so the spinner is still showing right after this call.
        application.getInstance().intersitialAdsLoad(activity);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // After idling, the ad has filled, the spinner is dismissed and the stub's show logged
        // once under AdMob.
        idle();
        assertFalse(spinner.isShowing());
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());

        // Log counts add up within the test: with loads failing, AdMob stays at 1 and the StartApp
        // fallback logs its own display.
        InterstitialAd.failLoads = true;
        application.getInstance().intersitialAdsLoad(activity);
        spinner = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(spinner.isShowing());
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void connectivityChangesReachTheListener() {
        List<Boolean> heard = new ArrayList<>();
        application.getInstance().setConnectivityListener(heard::add);
        application.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // The first broadcast reported true from Robolectric's default connected network; removing
        // it makes the next one report false.
        shadowOf((ConnectivityManager) application.getInstance().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        application.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(Arrays.asList(true, false), heard);
    }
}
