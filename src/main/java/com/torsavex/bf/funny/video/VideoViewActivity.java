/*
 * Plays one YouTube video full screen, chosen by the "video_id" intent extra, and sometimes shows
 * an interstitial ad. onCreate sets up the window and the StartApp SDK, reads the id and starts
 * player initialization, which completes later in onInitializationSuccess. That callback attaches
 * the listeners and cues the video, and the state listener starts playback once the video has
 * loaded. A counter kept in static fields of SplashActivity persists across openings of this
 * screen, so whether an ad appears depends on how many videos were opened before.
 */
package com.torsavex.bf.funny.video;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class VideoViewActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Passed as the API key when the player view is initialized.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";
    private static final String TAG = "VideoViewActivity";
    /**
     * Set in onCreate before initialize is called, so onInitializationSuccess finds the id ready
     * to cue.
     */
    private String YOUTUBE_VIDEO_CODE;
    private YouTubePlayerView youTubeView;
    private YouTubePlayer youTubePlayer;
    /**
     * Only onLoaded acts: cueVideo loads a video without playing it, so play() is called here once
     * loading has finished.
     */
    private YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
            // youTubePlayer is assigned only for a fresh player, so for a restored player it stays
            // null and play is skipped.
            if (youTubePlayer != null) {
                youTubePlayer.play();
            }
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
        }
    };
    private YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {

        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which comes later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StartAppSDK.init(this, getString(R.string.startappads_app_id), true);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        setContentView(R.layout.activity_video_view);
        // This is null when the launching intent carries no "video_id" extra, and it is then cued
        // as it is.
        YOUTUBE_VIDEO_CODE = getIntent().getStringExtra("video_id");
        Log.e(TAG, "onCreate: " + YOUTUBE_VIDEO_CODE);
        youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(DEVELOPER_KEY, this);

        // If maxvidcount is 3, the third, sixth and ninth openings show an ad, because the counter
        // goes back to 0 each time it matches.
        SplashActivity.vidcount++;
        if (SplashActivity.vidcount == SplashActivity.maxvidcount) {
            interstitialAds(SplashActivity.mazavideo_adtype);
            SplashActivity.vidcount = 0;
        }

    }

    /**
     * Type 1 shows nothing and type 3 uses StartApp. Type 2 and every other value use the Facebook
     * interstitial, which falls back to StartApp if it fails.
     */
    private void interstitialAds(int mazavideo_adtype) {
        switch (mazavideo_adtype) {
            case 1:
                break;
            case 2:
                new application().fbAdsLoad(this);
                break;
            case 3:
                new application().startAppAd(this);
                break;
            default:
                new application().fbAdsLoad(this);
                break;
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStateChangeListener(mPlayerStateChangeListener);
        player.setPlaybackEventListener(mPlaybackEventListener);
        // wasRestored is true when the player was restored and already holds its video. Only a
        // fresh player is kept and cued, but both kinds get the listeners.
        if (!wasRestored) {
            youTubePlayer = player;
            player.cueVideo(YOUTUBE_VIDEO_CODE);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Nothing is done on failure, so the screen stays open with no video.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
