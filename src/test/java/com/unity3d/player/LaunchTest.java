/*
 * Checks what the launch sets up and that lifecycle calls and input reach the player, reading the
 * player's log, which records one line per call it receives.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class LaunchTest extends StartedApp {
    @Test
    public void launchShowsThePlayerWithoutTitle() {
        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, AdsActivity.act);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(activity.getActionBar());
        assertEquals("-force-gles", activity.getIntent().getStringExtra("unity"));
        // p.r logs each call, so one line means the launch called it once, with this activity.
        assertEquals(List.of("r UnityPlayerActivity"), logs("p"));
    }

    @Test
    public void lifecycleAndInputReachThePlayer() {
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        controller.windowFocusChanged(false);
        Intent intent = new Intent("again");
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0));
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        controller.pause().stop().destroy();

        // Reduces each line to its call name, or for input to the event's action, so the list
        // compares calls and not event details.
        List<String> calls = logs(UnityPlayer.TAG).stream()
                .map(msg -> msg.contains("ACTION_") ? msg.replaceAll(".*(ACTION_\\w+).*", "$1") : msg.split(" ")[0])
                .collect(Collectors.toList());
        // Three memory calls give two lowMemory lines, so TRIM_MEMORY_RUNNING_LOW is not passed
        // on; the key press shows only as its ACTION_UP, the text event as ACTION_MULTIPLE, and
        // touch and hover as ACTION_DOWN and ACTION_HOVER_MOVE.
        assertEquals(List.of("player", "resume", "resume", "lowMemory", "lowMemory", "configurationChanged", "windowFocusChanged",
                "newIntent", "ACTION_UP", "ACTION_MULTIPLE", "ACTION_DOWN", "ACTION_HOVER_MOVE",
                "pause", "pause", "destroy"), calls);

        activity.onUnityPlayerUnloaded();
        // After the player unloads, the activity's task is moved to the back.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
