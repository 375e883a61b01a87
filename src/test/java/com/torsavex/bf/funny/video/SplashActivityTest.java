/*
 * Starts the launcher the way Android does, through the manifest's launch intent, and checks what
 * the screen shows by walking its view tree. The expected data is two more-app entries named More
 * App N and videos named Funny video N.
 */
package com.torsavex.bf.funny.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher activity that the manifest names, as Android does. */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class from the intent ties the test to whatever the manifest names as
        // launcher rather than to SplashActivity directly.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling runs main-looper work queued during setup before any view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collectShownTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so texts inside hidden rows or containers are left out,
        // as are empty labels.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first recursion, so texts are collected in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Also the README's start command: it prints the texts that the launcher screen shows. */
    @Test
    public void launcherShowsMoreAppsAndVideos() throws Exception {
        List<String> texts = new ArrayList<>();
        collectShownTexts(launch().getWindow().getDecorView(), texts);
        System.out.println("Launcher screen shows: " + texts);
        assertTrue(texts.containsAll(Arrays.asList("More App 1", "More App 2", "Funny video 1", "Funny video 2")));
    }

    @Test
    public void moreAppRowsShowIconAndName() throws Exception {
        ListView moreApps = launch().findViewById(R.id.lv_moreapps);
        // Child count equals the number of entries only because both rows fit on screen; ListView
        // holds views only for visible rows.
        assertEquals(2, moreApps.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = moreApps.getChildAt(i);
            assertTrue(row.findViewById(R.id.iv_appicon1).isShown());
            // Row i shows entry i's name, so "More App 1" comes before "More App 2".
            assertEquals("More App " + (i + 1), ((TextView) row.findViewById(R.id.txt_fontname)).getText().toString());
        }
    }
}
