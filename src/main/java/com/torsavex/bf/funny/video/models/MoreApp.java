package com.torsavex.bf.funny.video.models;

/**
 * One entry of the "more apps" list: the app's name and its icon URL.
 */
public class MoreApp {
    private final String name;
    private final String image;

    public MoreApp(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
