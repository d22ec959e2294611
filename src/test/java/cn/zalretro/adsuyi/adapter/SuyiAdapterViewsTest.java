/*
 * Drives the ADmobile view classes, the ksad wrappers and the ADMobile mediation adapters against
 * SuyiTestKit fakes, and checks the ordered calls each one makes. All fakes share one kit, so
 * kit.events interleaves ad-side calls such as readyTouch, adExposure or setDownloadListener with
 * listener calls such as onAdExpose. Tests clear it between phases. idle runs the main looper
 * forward by hand, because the checked callbacks only arrive once posted work has run.
 */
package cn.zalretro.adsuyi.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ad.mediation.core.api.CustomLoadListener;

import cn.zalretro.adsuyi.SuyiTestKit;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileAdWrapper;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileNativeAdInfo;
import cn.zalretro.adsuyi.adapter.admobile.splash.AdmobileBannerContainer;
import cn.zalretro.adsuyi.adapter.admobile.splash.InterstitialAdView;
import cn.zalretro.adsuyi.adapter.admobile.splash.SplashWebClickView;
import cn.zalretro.adsuyi.adapter.ksad.ads.DrawVodAdapter;
import cn.zalretro.adsuyi.adapter.ksad.ads.FullScreenVodAdapter;
import cn.zalretro.adsuyi.adapter.ksad.ads.NativeFeedAdapter;

import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener;
import com.kwad.sdk.api.KsNativeAd;
import com.zenlano.wangzhe.admobile.ADMobileBannerAdapter;
import com.zenlano.wangzhe.admobile.ADMobileInterstitialAdapter;
import com.zenlano.wangzhe.admobile.ADMobileRewardVideoAdapter;

import mediation.ads.banner.api.BannerImpressionCallback;
import mediation.ads.interstitial.api.InterstitialImpressionCallback;
import mediation.ads.rewardvideo.api.RewardVideoImpressionCallback;

import zalverio.library.ad.model.IAdmNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** ADmobile views, Kuaishou wrappers, the ADMobile adapters; the test plays the SDKs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiAdapterViewsTest {

    private Activity activity;
    private final SuyiTestKit kit = new SuyiTestKit();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every fake answers getImageUrl with this address, and the splash test expects it inside
        // the rendered HTML.
        kit.answers.put("getImageUrl", "http://127.0.0.1/ad.png");
    }

    private static void idle() {
        // idleFor moves Robolectric's clock forward 500 ms, so tasks posted with a delay inside
        // that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Gives any adapter a recording load listener, loads it with empty maps, then lets posted work
     * run.
     */
    private void load(ad.mediation.core.api.AdAdapter adapter) {
        adapter.mLoadListener = kit.fake(CustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, new HashMap<>(), Collections.emptyMap());
        idle();
    }

    @Test
    public void bannerContainerShowsTheLoadedAdAndReportsItsEvents() {
        AdmobileBannerContainer banner = new AdmobileBannerContainer(activity, "banner1", true, false, "scene",
                30000, new ADSuyiAdSize(320, 50), kit.fake(ADSuyiBannerAdListener.class));
        activity.setContentView(banner);
        idle();
        // Before the test supplies an ad, the container's own load is expected to fail once, with
        // code -10002.
        assertEquals(Arrays.asList("onAdFailed"), kit.events);
        assertEquals(-10002, ((ADSuyiError) kit.arg("onAdFailed", 0)).getCode());

        kit.events.clear();
        // The ad is handed in through the container's loadListener, playing the SDK's load answer.
        // Receive, then readyTouch and adExposure on the ad, then onAdExpose must follow.
        banner.loadListener.onSuccess(kit.fake(IAdmNativeAd.class));
        idle();
        View clickView = banner.clickView.getClickView();
        assertEquals(Arrays.asList("onAdReceive", "readyTouch", "adExposure", "onAdExpose"), kit.events);

        kit.events.clear();
        // A click calls adClick on the ad and sends onAdExpose again before onAdClick. A tap on
        // the close view yields onAdClose.
        clickView.performClick();
        banner.closeView.performClick();
        assertEquals(Arrays.asList("adClick", "onAdExpose", "onAdClick", "onAdClose"), kit.events);

        kit.events.clear();
        // After release, a click on the same view must reach neither the ad nor the listener.
        banner.release();
        clickView.performClick();
        assertTrue(kit.events.isEmpty());
    }

    @Test
    public void interstitialViewForwardsClickAndExposure() {
        AdmobileNativeAdInfo info = new AdmobileNativeAdInfo("inter1");
        info.setAdapterAdInfo(kit.fake(IAdmNativeAd.class));
        InterstitialAdView view = new InterstitialAdView(activity, info, kit.fake(ADSuyiInterstitialAdListener.class));
        activity.setContentView(view);
        idle();
        // adExposure must be given the clickLayer itself, the same view that then takes the click.
        assertSame(view.clickLayer, kit.arg("adExposure", 0));

        view.clickLayer.performClick();
        assertEquals(Arrays.asList("readyTouch", "adExposure", "onAdExpose", "adClick", "onAdExpose", "onAdClick"), kit.events);
    }

    @Test
    public void splashWebClickViewRendersTheCardAndForwardsClicks() {
        ADSuyiSplashAdContainer container = new ADSuyiSplashAdContainer(activity);
        activity.setContentView(container);
        // Material type 2 and these strings feed the web card. The content and title hold & and a
        // tag, so the test can check they come out as &amp; and &lt;b&gt;.
        kit.answers.put("getMaterialType", 2);
        kit.answers.put("getContent", "Tom & Jerry");
        kit.answers.put("getTitle", "<b>title</b>");
        AdmobileAdWrapper<ADSuyiSplashAdListener, IAdmNativeAd> wrapper = new AdmobileAdWrapper<>("splash1");
        wrapper.setAdapterAdInfo(kit.fake(IAdmNativeAd.class));
        SplashWebClickView view = new SplashWebClickView(container, wrapper, kit.fake(ADSuyiSplashAdListener.class));

        view.bindAd(true);
        idle();
        // The card's HTML is taken from the last loadDataWithBaseURL call on the web view.
        String html = shadowOf(view.getAdSuyiWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("今日推荐") && html.contains("立即查看") && html.contains("http://127.0.0.1/ad.png"));
        assertTrue(html.contains("Tom &amp; Jerry") && html.contains("&lt;b&gt;title&lt;/b&gt;"));
        assertSame(view.getClickView(), kit.arg("adExposure", 0));

        kit.events.clear();
        view.getClickView().performClick();
        assertEquals(Arrays.asList("adClick", "onAdExpose", "onAdClick"), kit.events);
        // The listener's onAdClick receives the wrapper, not the raw ad.
        assertSame(wrapper, kit.arg("onAdClick", 0));
    }

    @Test
    public void drawAdSizesItsViewAndForwardsClickAndShow() {
        View drawView = new View(activity);
        kit.answers.put("getDrawView", drawView);
        DrawVodAdapter adapter = new DrawVodAdapter("ks-draw", new ADSuyiAdSize(300, 500));
        adapter.setAdListener(kit.fake(ADSuyiDrawVodAdListener.class));
        adapter.setAdapterAdInfo(kit.fake(KsDrawAd.class));
        // The adapter registers its own interaction listener on the draw ad. The test takes it
        // from the recorded arguments so it can play the SDK's callbacks.
        KsDrawAd.AdInteractionListener ks = (KsDrawAd.AdInteractionListener) kit.arg("setAdInteractionListener", 0);

        assertSame(drawView, adapter.getMediaView(new FrameLayout(activity)));
        // The draw view is given the ADSuyiAdSize width, 300.
        assertEquals(300, drawView.getLayoutParams().width);
        // onVideoPlayStart adds nothing, and the click after releaseAdapter is dropped, so exactly
        // one onAdExpose and one onAdClick are expected.
        ks.onAdShow();
        ks.onVideoPlayStart();
        ks.onAdClicked();
        adapter.releaseAdapter();
        ks.onAdClicked();
        assertEquals(Arrays.asList("setAdInteractionListener", "onAdExpose", "onAdClick"), kit.events);
    }

    @Test
    public void fullScreenVideoShowsOnceAndRelaysItsEvents() {
        kit.answers.put("isAdEnable", true);
        FullScreenVodAdapter adapter = new FullScreenVodAdapter("ks-full", true);
        adapter.setAdListener(kit.fake(ADSuyiFullScreenVodAdListener.class));
        adapter.setAdapterAdInfo(kit.fake(KsFullScreenVideoAd.class));
        FullScreenVideoAdInteractionListener ks = (FullScreenVideoAdInteractionListener) kit.arg("setFullScreenVideoAdInteractionListener", 0);

        assertTrue(adapter.isReady());
        adapter.showFullScreenVod(activity);
        // The second show must not reach showFullScreenVideoAd again, so the ad's show call
        // appears only once in the expected list.
        adapter.showFullScreenVod(activity);
        ks.onVideoPlayStart();
        ks.onAdClicked();
        // onVideoPlayError(3, 7) becomes onVideoError, whose second argument is an ADSuyiError
        // with the text "extraCode : 7".
        ks.onVideoPlayError(3, 7);
        ks.onVideoPlayEnd();
        ks.onPageDismiss();
        assertEquals(Arrays.asList("setFullScreenVideoAdInteractionListener", "showFullScreenVideoAd", "onAdExpose",
                "onAdClick", "onVideoError", "onVideoComplete", "onAdClose"), kit.events);
        assertEquals("extraCode : 7", ((ADSuyiError) kit.arg("onVideoError", 1)).getError());
    }

    @Test
    public void nativeFeedAdToastsOnlyAnIdleDownload() {
        // With interaction type 1, a click toasts a message built from the app name "Game" and a
        // fixed text.
        kit.answers.put("getInteractionType", 1);
        kit.answers.put("getAppName", "Game");
        NativeFeedAdapter adapter = new NativeFeedAdapter("ks-feed", true);
        adapter.setAdListener(kit.fake(ADSuyiNativeAdListener.class));
        KsNativeAd ad = kit.fake(KsNativeAd.class);
        adapter.setAdapterAdInfo(ad);
        // The adapter sets its own download listener on the ad, and the test keeps it so it can
        // report progress.
        KsAppDownloadListener download = (KsAppDownloadListener) kit.arg("setDownloadListener", 0);

        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        adapter.registerViewForInteraction(container, button);
        // The third argument of registerViewForInteraction is the interaction listener the adapter
        // passes to the ad.
        KsNativeAd.AdInteractionListener ks = (KsNativeAd.AdInteractionListener) kit.arg("registerViewForInteraction", 2);
        ks.onAdShow(null);
        ks.onAdClicked(button, ad);
        assertEquals("Game开始下载", ShadowToast.getTextOfLatestToast());
        // After progress 10 is reported, the download is no longer idle. The next click still
        // reports onAdClick, but no second toast appears, so the count stays 1.
        download.onProgressUpdate(10);
        ks.onAdClicked(button, ad);
        assertEquals(1, ShadowToast.shownToastCount());
        adapter.onCloseClick(button);
        assertEquals(Arrays.asList("setDownloadListener", "registerViewForInteraction", "onAdExpose", "onAdClick", "onAdClick",
                "onAdClose"), kit.events);
    }

    @Test
    public void bannerAdapterReportsItsLoadAndItsImpression() {
        ADMobileBannerAdapter adapter = new ADMobileBannerAdapter();
        adapter.mATBannerView = new View(activity);
        new FrameLayout(activity).addView(adapter.mATBannerView);
        adapter.mImpressionEventListener = kit.fake(BannerImpressionCallback.class);
        load(adapter);
        // Load-time events are cleared so only the relay is checked: receive on suyiBannerAd's
        // listener becomes onAdLoaded, and expose becomes onAdShown.
        kit.events.clear();
        adapter.suyiBannerAd.getListener().onAdReceive(null);
        adapter.suyiBannerAd.getListener().onAdExpose(null);
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown"), kit.events);
    }

    @Test
    public void interstitialAdapterReportsItsImpression() {
        ADMobileInterstitialAdapter adapter = new ADMobileInterstitialAdapter();
        // No load listener is faked for this adapter. Only the callback passed to internalShow is
        // a fake, so kit.events holds nothing but onAdShown.
        adapter.loadCustomNetworkAd(activity, new HashMap<>(), Collections.emptyMap());
        idle();
        adapter.internalShow(activity, kit.fake(InterstitialImpressionCallback.class));
        adapter.interstitialAd.getListener().onAdExpose(null);
        assertEquals(Arrays.asList("onAdShown"), kit.events);
    }

    @Test
    public void rewardedVideoLoadsPlaysAndRewardsOnce() {
        ADMobileRewardVideoAdapter adapter = new ADMobileRewardVideoAdapter();
        adapter.mLoadListener = kit.fake(CustomLoadListener.class);
        adapter.loadCustomNetworkAd(activity, new HashMap<>(), Collections.emptyMap());
        // runOneTask runs only the first posted task. The adapter must not yet be ready then,
        // because readiness waits for the video, which arrives during the later idle.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("not ready before its video arrives", adapter.isAdReady());
        idle();
        assertEquals(Arrays.asList("onAdLoaded"), kit.events);
        assertTrue(adapter.isAdReady());

        kit.events.clear();
        RewardVideoImpressionCallback callback = kit.fake(RewardVideoImpressionCallback.class);
        adapter.internalShow(activity, callback);
        // Showing twice yields only one set of callbacks, so the reward is reported once and the
        // second internalShow adds no events.
        adapter.internalShow(activity, callback);
        assertEquals(Arrays.asList("onAdShown", "onVideoPlayEnded", "onRewarded", "onAdClosed"), kit.events);
    }
}
