/*
 * Subclasses get a fresh GameServer for every test, plus helpers that move an app session forward.
 * launchApp builds the launcher activity, openStarted turns the next recorded start intent into a
 * built activity, and waitFor alternates main-looper idling with short sleeps so replies from
 * background threads can post back. Because the looper is paused, posted work runs only inside
 * these helpers, which is why tests call waitFor after each tap.
 */
package com.zenlano.wangzhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.ads.ActivityStack;
import app.data.UserHolder;
import app.net.NetworkManager;
import stubs.server.GameServer;

/**
 * Base of the app's Robolectric tests: starts the game-server stand-in on a free loopback port,
 * points the app's BASE_URL setting at it and forgets what an earlier test left in memory.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * Public so subclasses can seed the server's fields before opening a screen and read what it
     * recorded afterwards.
     */
    public GameServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port, and baseUrl() carries it into the BASE_URL setting.
        server = new GameServer().start(0);
        setMetaData("BASE_URL", server.baseUrl());
        // Static fields that would otherwise carry over from an earlier test in the same process
        // are nulled here.
        NetworkManager.instance = null;
        UserHolder.user = null;
        app.user.AppSettings.getInstance().checking = null;
        ActivityStack.activities = null;
        // blankj keeps its preference store across tests
        SPUtils.getInstance().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Changes one of the app's manifest settings (CHANNEL, BASE_URL). */
    public static void setMetaData(String name, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info held by the shadow package manager in place, so the new value is
        // visible through the application's metadata.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(name, value);
    }

    /** The user granted the splash's permissions on an earlier start. */
    public static void grantPermissions() {
        for (String group : new String[]{"PHONE", "STORAGE"}) {
            // Both groups are expanded into their permissions through blankj's PermissionConstants
            // and granted in the shadow application.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.getPermissions(group));
        }
    }

    /** Starts the manifest's launcher activity, as the phone's launcher does. */
    public static Activity launchApp() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the first activity matching MAIN and LAUNCHER in this package; with none declared,
        // get(0) throws.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() moves the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the given one (or, for null, the app) asked to start. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each recorded start can be
        // opened only once.
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or a different class was started, naming what was found.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, giving the network time to answer. */
    public static void waitFor(BooleanSupplier condition) {
        // Five seconds of wall-clock time from the call.
        long end = System.currentTimeMillis() + 5000;
        // One idle before the first check means waitFor(() -> true) still runs everything already
        // posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The 20 ms sleep lets background threads deliver their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
