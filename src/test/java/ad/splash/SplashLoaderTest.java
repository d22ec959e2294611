/*
 * Drives AdLoader's splash loading under Robolectric with the main looper paused, so time passes
 * only when a test idles it. Each test points PlacementConfig at an adapter class, builds a loader
 * through load, and reads the listener's calls from the static events list. restoreConfig puts
 * back the app's adapter and the default answer after each test. TestAdapter's answer sets how it
 * acts as a network: it never answers, throws from loading, or reports a load followed at once by
 * a late error. The tests check that each outcome is reported once, that the ten-second timeout
 * fires and destroys the adapter, and that destroy silences it.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ad.base.api.AdError;
import ad.base.api.AdObject;
import ad.mediation.core.common.AdRecordManager;
import ad.mediation.core.common.PlacementConfig;
import ad.splash.api.AdListener;
import ad.splash.api.AdLoader;
import com.anythink.network.toutiao.TTATRequestInfo;
import mediation.ads.splash.custom.base.SplashAdapterBase;

/** The screen's part is played here: a splash placement loaded through the app's SplashLoader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashLoaderTest {

    /**
     * This list is static so it outlives test instances, which is why load clears it at the start
     * of every test.
     */
    static final List<String> events = new ArrayList<>();
    /**
     * The loader builds the adapter itself from its class name, so the constructor records the
     * instance here for the tests to reach.
     */
    static TestAdapter lastAdapter;

    public static class TestAdapter extends SplashAdapterBase {
        /**
         * Static because the loader, not the test, creates the adapter. restoreConfig sets it back
         * to never after each test so no answer leaks into the next.
         */
        static String answer = "never";
        boolean destroyed;

        public TestAdapter() { lastAdapter = this; }

        @Override
        public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
            if ("throws".equals(answer)) {
                throw new IllegalStateException("network SDK missing");
            }
            if ("loaded".equals(answer)) {
                mLoadListener.onAdLoaded();
                // The error right after the load checks that only the first result reaches the
                // listener.
                mLoadListener.onAdLoadError("1", "late");
            }
        }

        public void destory() { destroyed = true; }
        public String getNetworkName() { return "test"; }
        public String getNetworkSDKVersion() { return "1"; }
        public String getNetworkPlacementId() { return "slot"; }
    }

    final AdListener listener = new AdListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdShow(AdObject ad) { events.add("show " + ad.networkName); }
        public void onAdClick(AdObject ad) { events.add("click"); }
        public void onNoAdError(AdError error) { events.add("no ad"); }
        public void onAdDismiss(AdObject ad) { events.add("dismiss"); }
    };

    AdLoader load(String adapterClassName) {
        events.clear();
        PlacementConfig.getInstance().splashAdapterClassName = adapterClassName;
        // AdLoader needs a set-up activity and a container. The request info's ad source id,
        // source, is the key whose show count one test checks.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTATRequestInfo info = new TTATRequestInfo("app", "slot", false);
        info.setAdSourceId("source");
        return new AdLoader(activity, new FrameLayout(activity), "placement", info, listener);
    }

    /**
     * Advances the paused main looper's clock and runs whatever falls due, which is how a test
     * reaches the timeout without real waiting.
     */
    void idleFor(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    @After
    public void restoreConfig() {
        PlacementConfig.getInstance().splashAdapterClassName = "com.zenlano.wangzhe.admobile.ADMobileSplashAdapter";
        TestAdapter.answer = "never";
    }

    @Test
    public void theAppsAdapterWithoutFillReportsNoAdOnce() {
        load("com.zenlano.wangzhe.admobile.ADMobileSplashAdapter");
        // The app's own adapter gets no fill here, so one no-ad arrives once the queued work runs.
        // Ten more seconds prove that the timeout adds no second one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("no ad"), events);
        idleFor(10000);
        assertEquals(Collections.singletonList("no ad"), events);
    }

    @Test
    public void anAdapterThatThrowsReportsNoAdOnceAndEndsTheLoad() {
        TestAdapter.answer = "throws";
        // The throw must end the load at once, before any looper time passes, and must still lead
        // to exactly one no-ad.
        assertFalse(load(TestAdapter.class.getName()).splashLoader.isLoading());
        idleFor(10000);
        assertEquals(Collections.singletonList("no ad"), events);
    }

    @Test
    public void anAdapterThatNeverAnswersTimesOutAfterTenSeconds() {
        load(TestAdapter.class.getName());
        // At 9999 ms nothing is reported yet. One more millisecond reaches 10000 ms, where the
        // timeout reports no ad and destroys the adapter.
        idleFor(9999);
        assertEquals(Collections.<String>emptyList(), events);
        idleFor(1);
        assertEquals(Collections.singletonList("no ad"), events);
        assertTrue(lastAdapter.destroyed);
    }

    @Test
    public void theFirstResultWinsAndDismissIsReportedOnce() {
        TestAdapter.answer = "loaded";
        load(TestAdapter.class.getName());
        // Idling past ten seconds after a load checks that the timeout no longer fires. The second
        // dismiss below must not be passed on.
        idleFor(10000);
        lastAdapter.mImpressionListener.onSplashAdShow();
        lastAdapter.mImpressionListener.onSplashAdDismissed();
        lastAdapter.mImpressionListener.onSplashAdDismissed();
        assertEquals(Arrays.asList("loaded", "show test", "dismiss"), events);
    }

    @Test
    public void anAdapterShownThroughTheViewRaisesItsShowRecord() throws Exception {
        // This is null if the source was never shown, in which case one show must make it 1;
        // otherwise it must grow by one.
        Integer before = AdRecordManager.getInstance().showCounts.get("source");
        AdLoader adLoader = load(TestAdapter.class.getName());
        SplashView view = (SplashView) adLoader.splashLoader.loaderMap.values().iterator().next();
        view.onAdapterAttached(lastAdapter);
        lastAdapter.mImpressionListener.onSplashAdShow();
        int expected = before == null ? 1 : before + 1;
        // The count is not raised at once, so the test checks it every 20 ms for up to five
        // seconds before asserting.
        long end = System.currentTimeMillis() + 5000;
        while (!Integer.valueOf(expected).equals(AdRecordManager.getInstance().showCounts.get("source"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(expected), AdRecordManager.getInstance().showCounts.get("source"));
    }

    @Test
    public void destroyReleasesTheAdapterAndSilencesTheTimeout() {
        AdLoader adLoader = load(TestAdapter.class.getName());
        // Destroying before the timeout must destroy the adapter, and ten seconds later there must
        // still be nothing to report.
        adLoader.splashLoader.destroy();
        assertTrue(lastAdapter.destroyed);
        idleFor(10000);
        assertEquals(Collections.<String>emptyList(), events);
    }
}
