/*
 * Robolectric tests for the SDK's session layer: SdkManager running work on the main thread,
 * storing the app id, key and session ids in the shared prefs named ErrorTags.SDK_PREF_NAME,
 * counting days since first init, timing sessions out, and re-requesting config when the network
 * returns. Each test starts from fresh SdkManager and SessionTracker singletons, and some null
 * sSdkManager mid-test so that a second manager reads what the first one stored. Work the SDK
 * hands to ExecutorHolder is awaited with drainExecutor before prefs or flags are checked.
 */
package sdk.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import ads.sdk.core.common.util.concurrent.ExecutorHolder;
import ads.sdk.core.config.ConfigStore;
import ads.sdk.core.config.RequestConfig;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PAUSED looper mode keeps Runnables posted to the main looper queued until the test idles it,
 * which the runOnMain test depends on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class SdkSessionTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static singletons makes each test behave like a fresh process, whatever an
        // earlier test left in them.
        SdkManager.sSdkManager = null;
        SessionTracker.sInstance = null;
    }

    /** Waits until the SDK's executor has run everything queued before. */
    private static void drainExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued behind everything already submitted, so this shows earlier work
        // is done only if the executor runs its tasks one at a time in order.
        ExecutorHolder.getInstance().execute(done::countDown);
        // The five-second bound makes a stuck executor fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private String pref(String key) {
        // A missing key reads as "", so the tests check for emptiness rather than null.
        return Utils.getSharedString(app, ErrorTags.SDK_PREF_NAME, key, "");
    }

    @Test
    public void runOnMainRunsInlineOnTheMainThreadAndPostsFromOthers() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // The test thread is the main looper's thread here, so the task must run inline before
        // runOnMain returns.
        SdkManager.getInstance().runOnMain(() -> ranOn.set(Thread.currentThread()));
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());

        ranOn.set(null);
        Thread worker = new Thread(() -> SdkManager.getInstance().runOnMain(() -> ranOn.set(Thread.currentThread())));
        worker.start();
        worker.join();
        // From another thread the task is only posted, so nothing has run even after join; idling
        // the main looper then runs it on the main thread.
        assertEquals(null, ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void initKeepsAppIdAndKeyAndStartsASession() throws Exception {
        SdkManager.getInstance().initSdk(app, "a5f0001", "key0001");
        drainExecutor();
        assertEquals("a5f0001", pref(ErrorTags.APP_ID_KEY));
        assertEquals("key0001", pref(ErrorTags.APP_KEY_KEY));
        // initSdk also starts a session, whose id is stored under SPU_PSID_KEY.
        assertFalse(pref("SPU_PSID_KEY").isEmpty());

        // A later launch finds them in the prefs.
        SdkManager.sSdkManager = null;
        SdkManager next = SdkManager.getInstance();
        // The new manager never went through initSdk, so its context is set by hand before the
        // getters read the stored values.
        next.mContext = app;
        assertEquals("a5f0001", next.getAppId());
        assertEquals("key0001", next.getAppKey());
        assertEquals(pref("SPU_PSID_KEY"), next.getSessionId());
    }

    @Test
    public void dayCountHoldsAcrossAClockChange() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Istanbul has kept summer time since September 2016, so its days since January are an hour short.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        try {
            // AT_INIT_TIME holds the first-init time in epoch milliseconds; initSdk is expected to
            // keep this stored value rather than overwrite it.
            Utils.putSharedLong(app, ErrorTags.SDK_PREF_NAME, "AT_INIT_TIME", 1452852000000L); // 2016-01-15 12:00 there
            SdkManager.getInstance().initSdk(app, "a5f0001", "key0001");
            drainExecutor();
            long days = ChronoUnit.DAYS.between(LocalDate.of(2016, 1, 15), LocalDate.now(ZoneId.of("Europe/Istanbul")));
            // The expected count is calendar dates in Istanbul, with the first day counted as 1:
            // stored on 15 January and run on 17 January gives 2 + 1 = 3.
            assertEquals(days + 1, SdkManager.getInstance().dayCount);
        } finally {
            // The default zone is global to the JVM, so it is restored even when the assertion
            // fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void sessionIdIsKeptInPrefsUntilItTimesOut() throws Exception {
        SdkManager manager = SdkManager.getInstance();
        manager.mContext = app;
        // refreshSession returns a positive value when it starts a new session and 0 when it keeps
        // the stored one, as the later asserts show.
        assertTrue(manager.refreshSession(app, "a5f0002", 0) > 0);
        String sessionId = manager.mSessionId;
        assertEquals(sessionId, pref("SPU_PSID_KEY"));
        String placementSession = manager.getPlacementSessionId("p1");
        assertEquals(placementSession, manager.getPlacementSessionId("p1"));
        // Placement session ids are stable per placement and are stored together under
        // SPU_SESSIONID_KEY.
        assertTrue(pref("SPU_SESSIONID_KEY").contains(placementSession));

        // Within the timeout another manager keeps the stored ids.
        SdkManager.sSdkManager = null;
        SdkManager next = SdkManager.getInstance();
        next.mContext = app;
        assertEquals(0, next.refreshSession(app, "a5f0002", 0));
        assertEquals(sessionId, next.mSessionId);
        assertEquals(placementSession, next.getPlacementSessionId("p1"));

        // Past it a new session starts and the placement ids are dropped.
        long timeout = ConfigStore.getInstance(app).getConfig("a5f0002").sessionTimeout;
        // Backdating the stored start time to one second past the configured timeout makes the
        // next refresh treat the session as expired.
        Utils.putSharedLong(app, ErrorTags.SDK_PREF_NAME, "SPU_INIT_TIME_KEY", System.currentTimeMillis() - timeout - 1000);
        assertTrue(next.refreshSession(app, "a5f0002", 0) > 0);
        assertNotEquals(sessionId, next.mSessionId);
        // Expiry clears the stored placement ids, which read back as "".
        assertEquals("", pref("SPU_SESSIONID_KEY"));
    }

    @Test
    public void networkBackRequestsConfigAgain() throws Exception {
        SdkManager manager = SdkManager.getInstance();
        manager.mContext = app;
        manager.mAppId = "a5f0003";
        ConfigStore store = ConfigStore.getInstance(app);
        store.saveConfig(app, store.getConfig("a5f0003"));
        // The flag is cleared so that only a request made by the receiver can set it again.
        store.requesting = false;
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(manager);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for being offline, and the receiver must not request config
        // then.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        receiver.onReceive(app, change);
        drainExecutor();
        assertFalse(store.requesting);

        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        receiver.onReceive(app, change);
        drainExecutor();
        assertTrue(store.requesting);
        // The store comes from getInstance, so the flag is cleared to keep it from leaking into
        // other tests.
        store.requesting = false;
    }

    @Test
    public void placementReportSavesAndUpdatesItsConfig() throws Exception {
        SdkManager manager = SdkManager.getInstance();
        manager.mContext = app;
        ConfigStore store = ConfigStore.getInstance(app);
        assertFalse(store.hasConfig("p0004"));

        // run() is called directly on the test thread; the drain that follows covers any saving
        // the task hands to the executor.
        new PlacementReportTask(manager, app, "p0004").run();
        drainExecutor();
        assertTrue(store.hasConfig("p0004"));
        RequestConfig config = store.getConfig("p0004");
        assertTrue(config.loaded);
    }
}
