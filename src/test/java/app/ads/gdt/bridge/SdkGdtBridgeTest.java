package app.ads.gdt.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.anythink.network.adx.AdxATSplashAdapter;
import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATBannerAdapter;
import com.anythink.network.gdt.GDTATBaseAdapter;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.gdt.GDTATNativeAd;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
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
public class SdkGdtBridgeTest {

    final List<String> events = new ArrayList<>();
    NativeAdItem[] loaded;

    GDTATBaseAdapter.LoadListener loadListener() {
        return new GDTATBaseAdapter.LoadListener() {
            public void onAdDataLoaded() { events.add("data"); }
            public void onAdCacheLoaded(NativeAdItem... ads) { loaded = ads; events.add("cached"); }
            public void onAdLoadError(String code, String message) { events.add("error " + code + " " + message); }
        };
    }

    @Test
    public void bannerLoadsAndFailsAndForwardsClicks() {
        GDTATBannerAdapter adapter = new GDTATBannerAdapter();
        adapter.mLoadListener = loadListener();
        adapter.b = new Object();
        adapter.mImpressionEventListener = new GDTATBannerAdapter.EventListener() {
            public void onBannerAdClicked() { events.add("click"); }
            public void onBannerAdClose() { events.add("close"); }
        };
        BannerEventListener listener = new BannerEventListener(adapter);
        listener.onADReceive();
        listener.onADClicked();
        listener.onADClosed();
        listener.onNoAD(new AdError(5004, "no fill"));
        assertEquals(Arrays.asList("cached", "click", "close", "error 5004 no fill"), events);
        assertNull(adapter.b);
    }

    @Test
    public void interstitialKeepsItsAdInTheInitManagerWhileOpen() {
        GDTATInterstitialAdapter adapter = new GDTATInterstitialAdapter();
        adapter.mLoadListener = loadListener();
        adapter.a = new UnifiedInterstitialAD();
        adapter.getTrackingInfo().u = "req-1";
        InterstitialEventListener listener = new InterstitialEventListener(adapter);
        listener.onADReceive();
        assertTrue(adapter.c);
        assertSame(adapter.a, GDTATInitManager.getInstance().a.get("req-1"));
        listener.onADClosed();
        assertFalse(adapter.c);
        assertTrue(adapter.a.destroyed);
        assertFalse(GDTATInitManager.getInstance().a.containsKey("req-1"));
    }

    @Test
    public void rewardedVideoReportsLoadErrorsToTheLoaderButExpressPlayFailures() {
        GDTATRewardedVideoAdapter adapter = new GDTATRewardedVideoAdapter();
        adapter.mLoadListener = loadListener();
        adapter.a = "ad";
        adapter.b = "express ad";
        adapter.getTrackingInfo().u = "req-2";
        adapter.mImpressionListener = new GDTATRewardedVideoAdapter.EventListener() {
            public void onReward() { events.add("reward"); }
            public void onRewardedVideoAdPlayStart() { events.add("start"); }
            public void onRewardedVideoAdPlayEnd() { events.add("end"); }
            public void onRewardedVideoAdPlayFailed(String code, String message) { events.add("play failed " + code); }
            public void onRewardedVideoAdPlayClicked() { events.add("click"); }
            public void onRewardedVideoAdClosed() { events.add("closed"); }
        };
        RewardVideoEventListener plain = new RewardVideoEventListener(adapter);
        plain.onADLoad();
        plain.onVideoCached();
        assertEquals("ad", GDTATInitManager.getInstance().a.get("req-2"));
        plain.onADShow();
        plain.onReward();
        plain.onVideoComplete();
        plain.onADClose();
        plain.onError(new AdError(1, "load"));
        ExpressRewardVideoEventListener express = new ExpressRewardVideoEventListener(adapter);
        express.onVideoCached();
        assertEquals("express ad", GDTATInitManager.getInstance().a.get("req-2"));
        express.onError(new AdError(2, "play"));
        assertTrue(adapter.d);
        assertEquals(Arrays.asList("data", "cached", "start", "reward", "end", "closed", "error 1 load",
                "cached", "play failed 2"), events);
    }

    @Test
    public void nativeAdsAreWrappedAndClicksReachThem() {
        GDTATAdapter adapter = new GDTATAdapter();
        adapter.mLoadListener = loadListener();
        NativeAdLoadListener listener = new NativeAdLoadListener(adapter, RuntimeEnvironment.getApplication());
        NativeUnifiedADData data = new NativeUnifiedADData() {
            public String getTitle() { return "title"; }
            public String getDesc() { return "desc"; }
        };
        listener.onADLoaded(Collections.singletonList(data));
        assertEquals(1, loaded.length);
        GDTATNativeAd ad = (GDTATNativeAd) loaded[0];
        assertEquals("title", ad.getTitle());
        new NativeAdEventListener(ad).onADClicked();
        assertEquals(1, ad.clicks);
        listener.onADLoaded(Collections.<NativeUnifiedADData>emptyList());
        assertEquals("error  Ad list is empty", events.get(1));
    }

    @Test
    public void adxSplashEventsReachTheListenerSetLater() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        AdxSplashListener listener = new AdxSplashListener(adapter);
        listener.onAdShow();
        adapter.initSplashImpressionListener(new SplashAdapterListener() {
            public void onImpression() { events.add("show"); }
            public void onClose() { events.add("dismiss"); }
            public void onSplashAdClicked() { events.add("click"); }
        });
        listener.onAdShow();
        listener.onAdClick();
        listener.onAdClosed();
        assertEquals(Arrays.asList("show", "click", "dismiss"), events);
    }
}
