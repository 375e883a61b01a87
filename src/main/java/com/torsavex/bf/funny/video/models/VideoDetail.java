package com.torsavex.bf.funny.video.models;

/**
 * One video of the list: its title and its YouTube video id.
 */
public class VideoDetail {
    private final String title;
    private final String url;

    public VideoDetail(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
