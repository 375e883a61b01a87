package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API: why a player did not initialize. */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
