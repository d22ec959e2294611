/*
 * Launches the app from the splash through the permission request and config fetch, then either
 * the audit wait or the splash ad, and on to the main board. Server fields such as checking, or
 * stopping the server, are set before launch, because the splash reads config as it starts.
 * launchApp, grantPermissions, openStarted and setMetaData come from AppTestBase. Every path must
 * still end at MainActivity: normal, audit, denied permissions, the qqclick channel and an
 * unreachable server.
 */
package com.zenlano.wangzhe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.databinding.ActivityMainBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import app.data.UserHolder;
import lib.util.PermissionRequest;

/**
 * The start: splash, config check, permissions, audit path or splash ad, main board.
 */
public class StartTest extends AppTestBase {

    @Test
    public void startReachesBoardShowingTheServersPlayer() throws Exception {
        grantPermissions();
        SplashActivity splash = (SplashActivity) launchApp();
        // Waits for both the loaded user and the splash's next started activity, since either may
        // finish first.
        waitFor(() -> UserHolder.user != null && shadowOf(splash).peekNextStartedActivity() != null);
        // no audit: the splash ad was asked for and, with no ad, the board opens
        assertNotNull(splash.adLoader);
        MainActivity main = openStarted(splash, MainActivity.class);
        waitFor(() -> main.binding.rlNotice.getVisibility() == View.VISIBLE);

        ActivityMainBinding board = main.binding;
        // The board mirrors the server's positions: hero1 in slot 0, hero2 visible in slot 2, and
        // slot 3 empty and invisible.
        assertEquals("hero1", main.slotViews.get(0).getTag());
        assertEquals("hero2", main.slotViews.get(2).getTag());
        assertEquals(View.VISIBLE, main.slotViews.get(2).getVisibility());
        assertEquals(View.INVISIBLE, main.slotViews.get(3).getVisibility());
        assertEquals("10/10", board.txtHeroNum.getText().toString());
        assertEquals("0/2", board.txtOrderSpeed1.getText().toString());
        assertEquals(View.VISIBLE, board.layout4.getVisibility());
    }

    @Test
    public void auditPathWaitsThreeSecondsWithoutAd() throws Exception {
        server.checking = "yes";
        grantPermissions();
        SplashActivity splash = (SplashActivity) launchApp();
        waitFor(() -> "yes".equals(UserHolder.getSettings().getChecking()));
        // At 2900 ms nothing has started; another 200 ms passes 3000 ms and the board is queued
        // with no ad loader ever made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(splash.adLoader);
        openStarted(splash, MainActivity.class);
    }

    @Test
    public void deniedPermissionsStillGoOn() throws Exception {
        SplashActivity splash = (SplashActivity) launchApp();
        // Without granted permissions, the first activity is the request screen, queued on the
        // application, which is why openStarted takes null here.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PermissionRequest.RequestActivity request = openStarted(null, PermissionRequest.RequestActivity.class);
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Request code 1 with every asked permission denied; the splash must still move on.
        request.onRequestPermissionsResult(1, asked, denied);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        openStarted(splash, MainActivity.class);
    }

    @Test
    public void qqclickChannelSkipsConfigAndReportsStart() throws Exception {
        setMetaData("CHANNEL", "qqclick");
        server.checking = "yes";
        grantPermissions();
        SplashActivity splash = (SplashActivity) launchApp();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // no config asked: the splash ad path was taken
        assertNotNull(splash.adLoader);
        // On this channel a START_APP event is logged under the GDTAction tag.
        assertTrue(ShadowLog.getLogsForTag("GDTAction").stream().anyMatch(log -> log.msg.contains("START_APP")));
    }

    @Test
    public void serverDownStillGoesOn() throws Exception {
        // Stopping the server first makes every network call fail, yet the splash still opens the
        // board.
        server.stop();
        grantPermissions();
        SplashActivity splash = (SplashActivity) launchApp();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        openStarted(splash, MainActivity.class);
    }
}
