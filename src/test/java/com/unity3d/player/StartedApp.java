/*
 * Base for the app tests: before each test it launches UnityPlayerActivity through Robolectric
 * with the unity extra, runs the main looper, and keeps the controller for later lifecycle steps.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Each test starts on the launched activity, resumed, with the main looper run. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    ActivityController<UnityPlayerActivity> controller;
    UnityPlayerActivity activity;

    @Before
    public void launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class)
                .putExtra("unity", "-force-gles");
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs every task posted to the main looper; ads and dialogs answer this way, so tests call it
     * after each request.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under a tag, oldest first. */
    static List<String> logs(String tag) {
        // ShadowLog keeps every entry of the current test, so counts include what the launch
        // logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }
}
