/*
 * Tests the video list and the player: the order of ad slots, videos and footer, the footer's
 * loading state, rebinding an ad row, tapping a video, and interstitial pacing over opened videos.
 * Pacing fields and stub fail flags are static, so each case restores them afterwards.
 */
package com.torsavex.bf.funny.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.torsavex.bf.funny.video.adapter.SongsRecyclerListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The h2000dp qualifier makes the screen tall enough for every row to be laid out, so each
 * position has a view holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoListTest {

    @After
    public void resetPacing() {
        AudienceNetworkAds.failLoads = false;
        SplashActivity.vidcount = 0;
        SplashActivity.mazavideo_adtype = 2;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws for any off-screen position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView videoList() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // DpImageFragment returns the RecyclerView itself from onCreateView, so the fragment's
        // view is the list.
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_videos).getView();
    }

    @Test
    public void listShowsVideosBetweenAdSlotsAndTheEndMarker() {
        RecyclerView list = videoList();
        // Seven videos, placeholders at the ad slots 0 and 5, and the footer.
        assertEquals(10, list.getAdapter().getItemCount());
        // Positions 0 and 5 hold ad slots, so 1–4 and 6–8 carry videos 1 to 7 and the counter ends
        // at 8.
        int video = 1;
        for (int position = 0; position < 9; position++) {
            // Same modulo test the fragment uses to place placeholders, so it picks out exactly
            // the ad rows.
            if (position % SongsRecyclerListAdapter.AD_BREAKER_COUNTER == 0) {
                assertTrue(row(list, position).findViewById(R.id.native_ad_title).isShown());
                assertFalse(row(list, position).findViewById(R.id.cv_videosong).isShown());
            } else {
                TextView title = row(list, position).findViewById(R.id.txtappname);
                assertEquals("Funny video " + video++, title.getText().toString());
            }
        }
        assertEquals(8, video);
        // The footer item false shows the end marker and hides the loading spinner.
        assertTrue(row(list, 9).findViewById(R.id.txtdot).isShown());
        assertFalse(row(list, 9).findViewById(R.id.pbloader).isShown());
    }

    @Test
    public void footerShowsTheSpinnerWhileMoreAreLoading() {
        Context context = RuntimeEnvironment.getApplication();
        // No fragment is given, since nothing is clicked; the single item true is the footer,
        // shown in its loading state.
        SongsRecyclerListAdapter adapter = new SongsRecyclerListAdapter(context, null, Arrays.<Object>asList(true));
        // A plain FrameLayout serves as parent so the row can be inflated without a RecyclerView.
        SongsRecyclerListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.pbloader).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtdot).getVisibility());
    }

    @Test
    public void reboundAdRowHoldsOneAd() {
        Context context = RuntimeEnvironment.getApplication();
        // null is an ad slot; the false after it is the footer entry.
        SongsRecyclerListAdapter adapter = new SongsRecyclerListAdapter(context, null, Arrays.<Object>asList(null, false));
        SongsRecyclerListAdapter.NativeAdExpressViewHolder holder = (SongsRecyclerListAdapter.NativeAdExpressViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        // Binding the same holder twice, each time letting the posted native-ad load finish, must
        // still leave one child in the ad layout.
        adapter.onBindViewHolder(holder, 0);
        idle();
        adapter.onBindViewHolder(holder, 0);
        idle();
        assertEquals(1, holder.nativeAdLayout.getChildCount());
    }

    @Test
    public void tappingAVideoPlaysItFullScreen() {
        // Position 1 is the first video, just after the ad slot at 0.
        row(videoList(), 1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("VIDEO_ID_01", started.getStringExtra("video_id"));

        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, started).setup().get();
        // Runs the player's posted initialization and cue callbacks, after which the view reads
        // Playing.
        idle();
        assertEquals("Playing: VIDEO_ID_01", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
        // A nonzero masked value means the player's window was set full screen.
        assertNotEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static void openVideos(int count) {
        for (int i = 0; i < count; i++) {
            // Each created player counts as one opened video toward the pacing counter.
            Robolectric.buildActivity(VideoViewActivity.class, new Intent().putExtra("video_id", "VIDEO_ID_01")).setup();
        }
        // One idle afterwards runs every ad load posted by the batch.
        idle();
    }

    private static long displayed(String tag) {
        // Counts that tag's log lines mentioning "displayed", case-insensitively, so each shown
        // interstitial adds one.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.toLowerCase().contains("displayed")).count();
    }

    @Test
    public void everyThirdVideoShowsAnInterstitialOfTheChosenNetwork() {
        // Two videos show nothing; the third reaches maxvidcount 3, shows one interstitial and
        // resets the counter.
        openVideos(2);
        assertEquals(0, displayed(application.TAG));
        openVideos(1);
        assertEquals(1, displayed(application.TAG));
        assertEquals(0, SplashActivity.vidcount);

        // With Audience Network loads failing, the next third video adds nothing under the
        // application's tag and shows one StartApp interstitial instead.
        AudienceNetworkAds.failLoads = true;
        openVideos(3);
        assertEquals(1, displayed(application.TAG));
        assertEquals(1, displayed("StartAppAd"));

        AudienceNetworkAds.failLoads = false;
        // Type 3 goes to StartApp, raising its count to 2.
        SplashActivity.mazavideo_adtype = 3;
        openVideos(3);
        assertEquals(2, displayed("StartAppAd"));

        // Types 1 and 7 add no StartApp display, and across these rounds and the type 3 round the
        // application's tag gains exactly one.
        SplashActivity.mazavideo_adtype = 1;
        openVideos(3);
        SplashActivity.mazavideo_adtype = 7;
        openVideos(3);
        assertEquals(2, displayed("StartAppAd"));
        assertEquals(2, displayed(application.TAG));
    }
}
