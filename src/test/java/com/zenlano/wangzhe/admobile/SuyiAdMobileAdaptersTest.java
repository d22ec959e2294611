package com.zenlano.wangzhe.admobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ad.mediation.core.api.CustomLoadListener;
import ad.mediation.core.common.PlacementConfig;
import ad.mediation.core.common.helper.AdapterFactory;
import ad.mediation.splash.custom.adapter.SplashAdapterListener;
import cn.zalretro.adsuyi.SuyiTestKit;
import mediation.ads.rewardvideo.api.RewardVideoImpressionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** The test plays the mediation: it makes each adapter, gives it its listeners and loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiAdMobileAdaptersTest {

    private final SuyiTestKit kit = new SuyiTestKit();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);

    private void load(ad.mediation.core.api.AdAdapter adapter) {
        adapter.mLoadListener = kit.fake(CustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, new HashMap<>(), Collections.emptyMap());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadNoFill(adsdk.mediation.core.api.AdObject adapter) {
        adapter.mLoadListener = kit.fake(CustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, new HashMap<>(), Collections.emptyMap());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashAdapterMadeByTheMediationReportsNoFill() throws Exception {
        ADMobileSplashAdapter adapter = (ADMobileSplashAdapter) AdapterFactory.createAdapter(PlacementConfig.getInstance().splashAdapterClassName);
        container.addView(new View(activity));
        adapter.initAdContainer(container);
        adapter.initSplashImpressionListener(kit.fake(SplashAdapterListener.class));
        load(adapter);

        assertEquals(Arrays.asList("onAdLoadError"), kit.events);
        assertEquals("-1001", kit.args.get("onAdLoadError")[0]);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerAndInterstitialReportNoFill() {
        ADMobileBannerAdapter banner = new ADMobileBannerAdapter();
        banner.mATBannerView = new View(activity);
        container.addView(banner.mATBannerView);
        load(banner);
        ADMobileInterstitialAdapter interstitial = new ADMobileInterstitialAdapter();
        loadNoFill(interstitial);

        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), kit.events);
        assertEquals("-1001", kit.args.get("onAdLoadError")[0]);
        assertNull(banner.getBannerView());
        interstitial.destory();
        assertFalse(interstitial.isAdReady());
    }

    @Test
    public void rewardedVideoLoadsPlaysAndRewardsOnce() {
        ADMobileRewardVideoAdapter adapter = new ADMobileRewardVideoAdapter();
        load(adapter);
        assertEquals(Arrays.asList("onAdLoaded"), kit.events);
        assertTrue(adapter.isAdReady());

        kit.events.clear();
        RewardVideoImpressionCallback callback = kit.fake(RewardVideoImpressionCallback.class);
        adapter.internalShow(activity, callback);
        adapter.internalShow(activity, callback);
        assertEquals(Arrays.asList("onAdShown", "onVideoPlayEnded", "onRewarded", "onAdClosed"), kit.events);
    }
}
