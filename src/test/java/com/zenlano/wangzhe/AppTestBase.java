package com.zenlano.wangzhe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    public GameServer server;

    @Before
    public void startServer() throws IOException {
        server = new GameServer().start(0);
        setMetaData("BASE_URL", server.baseUrl());
        NetworkManager.instance = null;
        UserHolder.user = null;
        app.user.UserHolder.getInstance().checking = null;
        ActivityStack.activities = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Changes one of the app's manifest settings (CHANNEL, BASE_URL). */
    public static void setMetaData(String name, String value) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(name, value);
    }

    /** Runs the main looper until the condition holds, giving the network time to answer. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
