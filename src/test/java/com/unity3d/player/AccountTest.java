/*
 * Drives the account flow through the union SDK's dialogs: each test presses dialog buttons with
 * click and counts login prompts in the log. trapExit turns the process exit into a thrown Exit
 * that assertThrows can catch, and allowExit removes that trap after every test so the runner can
 * still exit.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.unity3d.player.protocol.Tools;
import com.zenbevio.ho.AppExit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.time.Duration;
import java.util.Collections;

public class AccountTest extends StartedApp {
    /**
     * Logged under Tools.TAG each time a login is asked for; the launch logs it once.
     */
    static final String LOGIN = "Vivo Union SDK：用户登录";

    /** Thrown in place of the process exit, with its status. */
    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    /**
     * checkPermission is left empty so every other permission check passes, including the later
     * call that removes this manager; only exit becomes an Exit.
     */
    static void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {
            }

            @Override public void checkExit(int status) {
                throw new Exit(status);
            }
        });
    }

    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    /**
     * Clearing the record after taking the dialog means a later lookup finds only dialogs shown
     * after this press; idle runs the callbacks the press posts, so an Exit they throw leaves
     * through here.
     */
    static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        dialog.getButton(button).performClick();
        idle();
    }

    static int logins() {
        return Collections.frequency(logs(Tools.TAG), LOGIN);
    }

    @Test
    public void loginThroughTheDialogReachesTheListener() {
        assertEquals(1, logins());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(logs(Tools.TAG).contains("Vivo Union SDK：用户登录成功"));
    }

    @Test
    public void cancelAndLogoutAskForLoginAgainAfterOneSecond() {
        click(AlertDialog.BUTTON_NEGATIVE);
        assertLoginAskedAfterOneSecond();
        activity.VivoRegister();
        idle();
        assertLoginAskedAfterOneSecond();
    }

    /** The dialog's closing may move the clock a few frames past the callback, hence the margin. */
    private void assertLoginAskedAfterOneSecond() {
        int asked = logins();
        // No new prompt after 900 ms and exactly one after 200 more, so the retry lands between
        // 900 and 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(asked, logins());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(asked + 1, logins());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backThenCancelKeepsTheGame() {
        // Reset first, so the null check proves the volume key opened no dialog before the back
        // key opens one.
        ShadowAlertDialog.reset();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backThenConfirmGoesHomeAndEndsTheProcess() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // The trap goes in only now, because the exit comes from the callbacks run inside click.
        trapExit();
        Exit exit = assertThrows(Exit.class, () -> click(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, exit.status);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void appExitEndsTheProcess() {
        AppExit.exit(activity);
        // AppExit.exit must not end the process by itself, since the trap is set only after it
        // returns; the exit comes from work it posts, run by idle.
        trapExit();
        Exit exit = assertThrows(Exit.class, StartedApp::idle);
        assertEquals(0, exit.status);
    }
}
