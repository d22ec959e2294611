/*
 * Drives each bridge listener by calling its network-side callbacks directly, then checks what
 * reaches the adapter's load listener, its impression listener and GDTATInitManager. withLoader
 * installs a recording load listener on any GDTATBaseAdapter, so every test reads the shared
 * events list and, for native loads, the loaded array. JUnit creates a fresh instance for each
 * test, so events starts empty every time. GDTATInitManager is a singleton, so its state carries
 * across tests.
 */
package app.ads.gdt.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.anythink.network.adx.AdxATSplashAdapter;
import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATBaseAdapter;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.gdt.GDTATNativeAd;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ad.mediation.splash.custom.adapter.SplashAdapterListener;
import ads.base.impl.NativeAdItem;
import ads.splash.adx.AdxSplashListener;

/** The SDK's part is played here: each bridge gets the network's callbacks and hands them on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GdtBridgeTest {

    /**
     * Callback names in arrival order. Tests compare the whole list, so one extra or missing
     * callback fails the assertion.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Set only by onAdCacheLoaded. If no cache callback arrives it stays null, and reading
     * loaded[0] then throws.
     */
    NativeAdItem[] loaded;

    <A extends GDTATBaseAdapter> A withLoader(A adapter) {
        // The "req" string set here is the key the rewarded test reads back from
        // GDTATInitManager's a, and the interstitial test expects it absent after close.
        adapter.getTrackingInfo().u = "req";
        // onAdDataLoaded records "data", yet no expected list contains "data", so a bridge that
        // called it would fail these tests.
        adapter.mLoadListener = new GDTATBaseAdapter.LoadListener() {
            public void onAdDataLoaded() { events.add("data"); }
            public void onAdCacheLoaded(NativeAdItem... ads) { loaded = ads; events.add("cached"); }
            public void onAdLoadError(String code, String message) { events.add("error " + code); }
        };
        return adapter;
    }

    @Test
    public void interstitialEventsReachTheAdapterAndItsAdLeavesTheInitManagerOnClose() {
        InterstitialEventListener interstitial = new InterstitialEventListener(withLoader(new GDTATInterstitialAdapter()));
        // A receive is reported as "cached" rather than "data", and onNoAD passes its code 5004 on
        // as the string in "error 5004". onADClosed adds no event.
        interstitial.onADReceive();
        interstitial.onNoAD(new AdError(5004, "no fill"));
        interstitial.onADClosed();
        // Closing the interstitial must drop the "req" entry from the init manager.
        assertFalse(GDTATInitManager.getInstance().a.containsKey("req"));
        assertEquals(Arrays.asList("cached", "error 5004"), events);
    }

    @Test
    public void rewardedVideoLoadErrorsGoToTheLoader() {
        GDTATRewardedVideoAdapter adapter = withLoader(new GDTATRewardedVideoAdapter());
        // After onVideoCached the test expects GDTATInitManager's a to map "req" to this same
        // "ad".
        adapter.a = "ad";
        // onReward goes to this impression listener. "play failed" never appears in the expected
        // list, so load errors must not be reported as play failures.
        adapter.mImpressionListener = new GDTATRewardedVideoAdapter.EventListener() {
            public void onReward() { events.add("reward"); }
            public void onRewardedVideoAdPlayStart() { }
            public void onRewardedVideoAdPlayEnd() { }
            public void onRewardedVideoAdPlayFailed(String code, String message) { events.add("play failed " + code); }
            public void onRewardedVideoAdPlayClicked() { }
            public void onRewardedVideoAdClosed() { }
        };
        RewardVideoEventListener plain = new RewardVideoEventListener(adapter);
        plain.onVideoCached();
        assertEquals("ad", GDTATInitManager.getInstance().a.get("req"));
        plain.onReward();
        // Both the plain and the express bridge send onError to the loader, giving "error 1" and
        // then "error 2" after "reward".
        plain.onError(new AdError(1, "load"));
        new ExpressRewardVideoEventListener(adapter).onError(new AdError(2, "no fill"));
        assertEquals(Arrays.asList("cached", "reward", "error 1", "error 2"), events);
    }

    @Test
    public void nativeAdsAreWrappedAndClicksReachThem() {
        GDTATAdapter adapter = withLoader(new GDTATAdapter());
        NativeAdLoadListener listener = new NativeAdLoadListener(adapter, RuntimeEnvironment.getApplication());
        // A one-item list must come back wrapped as one GDTATNativeAd in loaded, whose title is
        // read from the item's getTitle.
        listener.onADLoaded(Collections.<NativeUnifiedADData>singletonList(new NativeUnifiedADData() {
            public String getTitle() { return "title"; }
            public String getDesc() { return "desc"; }
        }));
        GDTATNativeAd ad = (GDTATNativeAd) loaded[0];
        assertEquals("title", ad.getTitle());
        // A click on the event bridge built for that wrapper must leave its clicks at 1.
        new NativeAdEventListener(ad).onADClicked();
        assertEquals(1, ad.clicks);
    }

    @Test
    public void adxSplashEventsReachTheListenerSetLater() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        AdxSplashListener listener = new AdxSplashListener(adapter);
        // This show arrives before any impression listener is set. No matching "show" is expected,
        // so the bridge must drop early events rather than queue them.
        listener.onAdShow();
        adapter.initSplashImpressionListener(new SplashAdapterListener() {
            public void onImpression() { events.add("show"); }
            public void onClose() { events.add("dismiss"); }
            public void onSplashAdClicked() { events.add("click"); }
        });
        // Once a listener is set, show, click and close map to onImpression, onSplashAdClicked and
        // onClose, in that order.
        listener.onAdShow();
        listener.onAdClick();
        listener.onAdClosed();
        assertEquals(Arrays.asList("show", "click", "dismiss"), events);
    }
}
