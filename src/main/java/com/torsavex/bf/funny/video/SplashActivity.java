/*
 * Builds the launcher's "more apps" list from two parallel string-array resources and hands it to
 * MoreAppAdapter. The static fields are process-wide ad-pacing values that outlive any single
 * activity, so tests put them back after each case.
 */
package com.torsavex.bf.funny.video;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.torsavex.bf.funny.video.adapter.MoreAppAdapter;
import com.torsavex.bf.funny.video.models.MoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the "more apps" list above the video list (DpImageFragment). It also holds the
 * ad-pacing values that VideoViewActivity reads and counts in.
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Videos opened since the last interstitial; VideoListTest sees it back at 0 right after the
     * third video shows an ad.
     */
    public static int vidcount = 0;
    /**
     * With the default 3, every third opened video shows an interstitial.
     */
    public static int maxvidcount = 3;
    /**
     * Picks the interstitial's network; with 2, VideoListTest sees StartApp take over when
     * Audience Network loads fail.
     */
    public static int mazavideo_adtype = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Entry i of names and entry i of icons make one row, so icons needs at least as many
        // entries as names or the loop throws.
        String[] names = getResources().getStringArray(R.array.moreapp_names);
        String[] icons = getResources().getStringArray(R.array.moreapp_icons);
        List<MoreApp> moreApps = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            moreApps.add(new MoreApp(names[i], icons[i]));
        }
        ListView lvMoreApps = findViewById(R.id.lv_moreapps);
        lvMoreApps.setAdapter(new MoreAppAdapter(this, moreApps));
    }
}
