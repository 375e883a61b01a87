/*
 * Sets up ad SDKs and a connectivity receiver when the process starts, and offers helpers that
 * load and show an interstitial ad from a given activity. There are three ad paths: Facebook,
 * Google mobile ads behind a progress dialog, and StartApp. The Facebook and Google paths fall
 * back to StartApp when they fail to load. Each helper shows its ad as soon as it loads, so a
 * single call is enough to display one. getInstance returns the object stored in onCreate and
 * gives null before onCreate has run.
 */
package com.torsavex.bf.funny.video;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.torsavex.bf.funny.video.utility.ConnectivityReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class application extends Application {
        /**
         * Uses the simple name of the framework Application class, not of this class.
         */
        public static final String TAG = Application.class.getSimpleName();
        private static application mInstance;

        public static synchronized application getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first, so that getInstance already works for code that runs during the rest of
        // start-up.
        mInstance = this;
        AudienceNetworkInitializeHelper.initialize(this);
        // The receiver is registered on the application, so it stays active for the life of the
        // process.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        if (AudienceNetworkAds.isInAdsProcess(this)) {

        }


    }


    /**
     * Stores the listener in a static field of ConnectivityReceiver, so a later call replaces the
     * earlier listener.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Shows the Facebook interstitial as soon as it loads. An error hands over to startAppAd, so a
     * failure here still leads to a StartApp attempt.
     */
    public void fbAdsLoad(final Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "onInterstitialDisplayed: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "onInterstitialDismissed: ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interonError: " + adError.getErrorMessage());
                startAppAd(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, " interonAdLoaded: ");
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }
    /**
     * Shows a cancelable spinner while a Google interstitial loads. Every callback in the listener
     * closes the dialog, and a load failure hands over to startAppAd.
     */
    public void intersitialAdsLoad(final Activity activity) {

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ad Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(true);

        final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);

        mInterstitialAd.setAdUnitId(activity.getString(R.string.interstitial));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              super.onAdClosed();
                                              progressDialog.dismiss();
                                          }

                                          @Override
                                          public void onAdFailedToLoad(int i) {
                                              super.onAdFailedToLoad(i);
                                              progressDialog.dismiss();
                                              startAppAd(activity);

                                          }

                                          @Override
                                          public void onAdLeftApplication() {
                                              super.onAdLeftApplication();
                                              progressDialog.dismiss();
                                          }

                                          @Override
                                          public void onAdOpened() {
                                              super.onAdOpened();
                                              progressDialog.dismiss();
                                          }

                                          @Override
                                          public void onAdLoaded() {
                                              super.onAdLoaded();
                                              progressDialog.dismiss();
                                              // The ad is shown after the dialog has been
                                              // dismissed, so the dialog does not stay over it.
                                              mInterstitialAd.show();
                                          }
                                      }
        );
    }

    /**
     * Initializes the StartApp SDK again for the given activity and turns off its splash and
     * automatic interstitials, so only this explicit ad appears. onReceiveAd shows the ad, and a
     * failure ends the chain with nothing shown.
     */
    public void startAppAd(final Activity activity) {
        StartAppSDK.init(activity, activity.getString(R.string.startappads_app_id), true);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppAd.showAd(activity);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
