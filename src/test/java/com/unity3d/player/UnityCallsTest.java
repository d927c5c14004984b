/*
 * Checks the activity's calls from Unity: settings answers sent back with UnitySendMessage, the
 * policy screen, the customer service toast and the date. The settings flags are static, so
 * restoreFlags resets them after every test.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.unity3d.player.protocol.ProtocolActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

public class UnityCallsTest extends StartedApp {
    @After
    public void restoreFlags() {
        UnityPlayerActivity.ShowEmail = true;
        UnityPlayerActivity.ShowPolicy = true;
        UnityPlayerActivity.ShowMoreGame = false;
    }

    void askSettings() {
        activity.SetEmail("Menu", "OnEmail", "");
        activity.SetPolicy("Menu", "OnPolicy", "");
        activity.SetMoreGame("Menu", "OnMore", "");
    }

    @Test
    public void settingsAnswerTheNamedMethod() {
        askSettings();
        UnityPlayerActivity.ShowEmail = false;
        UnityPlayerActivity.ShowPolicy = false;
        UnityPlayerActivity.ShowMoreGame = true;
        askSettings();
        List<String> sent = logs(UnityPlayer.TAG).stream()
                .filter(msg -> msg.startsWith("UnitySendMessage ")).collect(Collectors.toList());
        // First round, with defaults: email sends the address, policy sends nothing and more games
        // sends -1. Second round, flags flipped: email and policy send -1 and more games nothing.
        // So email sends its value when on, and each flag that is off sends -1.
        assertEquals(List.of("UnitySendMessage Menu.OnEmail(" + activity.getString(R.string.Company_Email) + ")",
                "UnitySendMessage Menu.OnMore(-1)", "UnitySendMessage Menu.OnEmail(-1)",
                "UnitySendMessage Menu.OnPolicy(-1)"), sent);
    }

    @Test
    public void policyOpensTheProtocolScreen() {
        activity.Policy();
        activity.YinSi();
        assertTrue(ProtocolActivity.ShowProtocol);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // Policy and YinSi each start an activity, both for the same component.
        assertEquals(policy.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        ProtocolActivity screen = Robolectric.buildActivity(ProtocolActivity.class, policy).setup().get();
        // The screen built from that intent shows policy_text as its whole text.
        assertEquals(screen.getString(R.string.policy_text),
                shadowOf((View) screen.findViewById(android.R.id.content)).innerText().trim());
    }

    @Test
    public void customerServiceToastAndDate() {
        activity.KeFu();
        assertEquals("联系客服: " + activity.getString(R.string.Company_Email) + "@qq.com",
                ShadowToast.getTextOfLatestToast());
        // GetTime gives today's date in ISO form, as LocalDate prints it.
        assertEquals(LocalDate.now().toString(), activity.GetTime());
    }
}
