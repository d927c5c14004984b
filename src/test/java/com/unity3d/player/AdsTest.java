/*
 * Checks how the activity places banner, reward video and native ads; the ad SDK answers on the
 * main looper, so each request is followed by idle. Content child 0 is the player, banner() is
 * child 1, and nativeAds() collects every ad inside an fl_container. Position ids are static and
 * one test empties them, so restorePositionIds puts the defaults back after every test.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AdsTest extends StartedApp {
    static final String REWARD = "UnitySendMessage ShowADManager.RewardCallBack()";

    @After
    public void restorePositionIds() {
        UnityPlayerActivity.positionId = "YOUR_NATIVE_POSITION_ID";
        UnityPlayerActivity.BannerPositionId = "YOUR_BANNER_POSITION_ID";
        UnityPlayerActivity.VideoPositionId = "YOUR_VIDEO_POSITION_ID";
    }

    /** The banner the launch asked for. */
    View banner() {
        return content().getChildAt(1);
    }

    /** The native ads on screen: each sits in fl_container, in a layout centred in the content. */
    List<View> nativeAds() {
        List<View> ads = new ArrayList<>();
        for (int i = 0; i < content().getChildCount(); i++) {
            View layout = content().getChildAt(i);
            ViewGroup container = layout.findViewById(R.id.fl_container);
            for (int j = 0; container != null && j < container.getChildCount(); j++) {
                // Each ad found also checks that its layout is centred and that the ad is the
                // SDK's native view.
                assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
                assertTrue(container.getChildAt(j) instanceof VivoNativeExpressView);
                ads.add(container.getChildAt(j));
            }
        }
        return ads;
    }

    int bannersAsked() {
        return Collections.frequency(logs(activity.TAG), "showBanner----->>>");
    }

    @Test
    public void bannerShowsTopCentreOneAtATime() {
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        // A second request while the launch banner is up leaves two children; once a tap removes
        // the banner, a new request brings the count back to two.
        activity.ShowBanner();
        idle();
        assertEquals(2, content().getChildCount());
        banner().performClick();
        activity.ShowBanner();
        idle();
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void rewardVideoRewardReachesUnity() {
        activity.ShowVideo();
        idle();
        assertEquals(1, Collections.frequency(logs(UnityPlayer.TAG), REWARD));
    }

    @Test
    public void nativeAdsShowOneAtATimeUntilClosed() {
        // Both requests come before idle, yet only one native ad is shown; the log then holds two
        // banner requests, the launch's included.
        activity.ShowLevel();
        activity.ShowPause();
        idle();
        assertEquals(1, nativeAds().size());
        assertEquals(2, bannersAsked());
        // A tap makes the SDK call onAdClose, and with no idle run the activity removes the ad at
        // once.
        nativeAds().get(0).performClick();
        assertEquals(0, nativeAds().size());
        activity.ShowWinLose();
        idle();
        assertEquals(1, nativeAds().size());
    }

    @Test
    public void failedLoadsShowNothingAndFreeTheNext() {
        // Tapping the launch banner away first means the final count of one shows the failed
        // banner added nothing.
        banner().performClick();
        UnityPlayerActivity.BannerPositionId = "";
        UnityPlayerActivity.VideoPositionId = "";
        UnityPlayerActivity.positionId = "";
        activity.ShowBanner();
        activity.ShowVideo();
        activity.Restart();
        idle();
        assertEquals(1, content().getChildCount());
        assertFalse(logs(UnityPlayer.TAG).contains(REWARD));
        restorePositionIds();
        // Restart's native load failed, yet ShowMenu still shows an ad, so a failure does not
        // block the next request.
        activity.ShowMenu();
        idle();
        assertEquals(1, nativeAds().size());
    }

    /** The activity with its configured year one ahead of now. */
    public static class BeforeTheDate extends UnityPlayerActivity {
        @Override public Resources getResources() {
            Resources real = super.getResources();
            return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override public int getInteger(int id) {
                    // Only R.integer.year changes, to the current year plus one; every other
                    // integer comes from the real resources.
                    return id == R.integer.year ? Calendar.getInstance().get(Calendar.YEAR) + 1 : real.getInteger(id);
                }
            };
        }
    }

    @Test
    public void noNativeAdBeforeTheConfiguredDate() {
        // Replaces the activity launched before the test, so content() reads this one;
        // YuanshengShow stays set though no ad appears.
        activity = Robolectric.buildActivity(BeforeTheDate.class).setup().get();
        idle();
        activity.ShowStart();
        activity.Yuansheng();
        idle();
        assertEquals(0, nativeAds().size());
        assertTrue(activity.YuanshengShow);
    }
}
