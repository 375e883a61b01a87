package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API: a player that plays nothing but reports cueing and
 * playing to its listeners and shows the video's id in its view.
 */
public class YouTubePlayer {
    private final TextView view;
    private PlayerStateChangeListener playerStateChangeListener;
    private PlaybackEventListener playbackEventListener;
    private String videoId;

    YouTubePlayer(TextView view) {
        this.view = view;
    }

    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        playerStateChangeListener = listener;
    }

    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackEventListener = listener;
    }

    /**
     * The style is ignored here; the real player applies it to its controls.
     */
    public void setPlayerStyle(PlayerStyle style) {
    }

    /**
     * Without a state-change listener this stub throws, and play also needs a playback listener;
     * the real player works with neither set.
     */
    public void cueVideo(final String videoId) {
        this.videoId = videoId;
        view.setText("Cued: " + videoId);
        playerStateChangeListener.onLoading();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                playerStateChangeListener.onLoaded(videoId);
            }
        });
    }

    public void play() {
        view.setText("Playing: " + videoId);
        playerStateChangeListener.onVideoStarted();
        playbackEventListener.onPlaying();
    }

    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    public interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    public interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    public enum ErrorReason {
        UNKNOWN
    }

    public enum PlayerStyle {
        DEFAULT
    }
}
