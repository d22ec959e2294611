/*
 * Exercises static helpers reached through CacheDownloader.Utils and CacheUtils: a string cache
 * that survives eviction, bitmap blurring, error building, key joining, debug-gated ad logging, a
 * status report run on an executor, and store-link handling. The tests run with a paused main
 * looper and fixed screen qualifiers. setUp clears the static Utils.application and the captured
 * log so each test starts fresh. tearDown sets the static f.d.d.c.k.debug back to false, because
 * one test switches it on and static fields outlive a single test.
 */
package cn.zalretro.adsuyi.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import ad.mediation.core.common.TrackingInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import f.d.d.c.m;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-xhdpi")
public class CacheHelpersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static application field is nulled so a value stored by an earlier test is not
        // reused.
        CacheDownloader.Utils.application = null;
        // Clearing the log buffer means logged() sees only entries written by the current test.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        f.d.d.c.k.debug = false;
    }

    /**
     * Returns true if any message logged under the tag contains the fragment; it does a plain
     * substring match, so a JSON fragment must match its spacing exactly.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void stringCacheFallsBackFromMemoryToDisk() {
        CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", "3");
        assertEquals("3", CacheUtils.Companion.getCachedValue("CACHE_ADD_HERO_NUM"));

        CacheDownloader.Utils.getDefaultCache().a.b.evictAll();
        // After the evictAll call the key still reads "3", so the value was kept somewhere besides
        // what was evicted; a key never stored returns null.
        assertEquals("3", CacheUtils.Companion.getCachedValue("CACHE_ADD_HERO_NUM"));
        assertNull(CacheUtils.Companion.getCachedValue("CACHE_NEVER_PUT"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurScalesTheWholeImageDown() {
        // A 90×60 solid red ARGB bitmap is the input.
        Bitmap source = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap blurred = CacheDownloader.Utils.blurBitmap(app, source);
        // A width of 30 is one third of 90, so the height becomes 20 and (15, 10) is the centre
        // pixel.
        assertEquals(30, blurred.getWidth());
        assertEquals(0xffcc0000, blurred.getPixel(15, 10));
    }

    @Test
    public void errorCatalogueAndImpressionKeys() {
        // Code "2002" is filled in with the catalogue text asserted below, and that text also
        // shows up in getMessage; an unknown code such as "12345" comes back as "-9999".
        m error = CacheDownloader.Utils.createError("2002", "", "no class");
        assertEquals("2002", error.a());
        assertEquals("Adapter does not exist.", error.a_4);
        assertEquals("no class", error.d);
        assertTrue(error.getMessage().contains("Adapter does not exist."));
        assertEquals("-9999", CacheDownloader.Utils.createError("12345", "", "").a());

        // buildKey joins its three parts with underscores, so "b601", "src" and 5 give
        // "b601_src_5".
        assertEquals("b601_src_5", CacheDownloader.Utils.buildKey("b601", "src", 5L));
    }

    @Test
    public void adEventIsLoggedOnlyWhenDebugging() {
        TrackingInfo info = new TrackingInfo();
        info.a = "b601";
        CacheDownloader.Utils.logAdEvent(info, "close", "success", "");
        // With the debug switch off, nothing mentioning the placement id is logged under
        // anythink_network.
        assertFalse(logged("anythink_network", "b601"));

        f.d.d.c.k.debug = true;
        CacheDownloader.Utils.logAdEvent(info, "close", "success", "");
        // The same call, with the switch on, logs JSON that includes "placementId": "b601".
        assertTrue(logged("anythink_network", "\"placementId\": \"b601\""));
    }

    @Test
    public void loadStatusEventGoesToTheExecutor() throws Exception {
        CacheDownloader.Utils.reportLoadStatusEvent("b601", "offer9", 1, "market://details?id=x", "1");
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued on the executor returned by f.d.d.f.o.b.c_2.a() after the
        // report, and the test waits up to five seconds for it before reading the log.
        f.d.d.f.o.b.c_2.a().c(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(logged(f.d.d.f.l$j.TAG, "\"a\":\"1004650\""));
        assertTrue(logged(f.d.d.f.l$j.TAG, "\"c\":\"b601\""));
    }

    @Test
    public void clickLinksOpenTheRightScreen() {
        assertTrue(CacheDownloader.Utils.isStoreUrl("https://play.google.com/store/apps/details?id=com.game"));
        // Only the host decides: the same details?id= path on another host is not a store link.
        assertFalse(CacheDownloader.Utils.isStoreUrl("https://example.com/details?id=com.game"));

        assertTrue(CacheDownloader.Utils.openStoreUrl(app, "https://play.google.com/store/apps/details?id=com.game", false));
        assertEquals("market://details?id=com.game", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(CacheDownloader.Utils.openStoreUrl(app, "game://open", false));
        assertEquals("game://open", shadowOf(app).getNextStartedActivity().getDataString());
        // A custom scheme is started as it is, while a plain https link returns false and starts
        // nothing.
        assertFalse("a web link is left to the landing page", CacheDownloader.Utils.openStoreUrl(app, "https://example.com", false));
        assertNull(shadowOf(app).getNextStartedActivity());

        CacheDownloader.Utils.openUrlInBrowser(app, "https://example.com/land");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/land", browser.getDataString());
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
        // context, not from an activity.
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
