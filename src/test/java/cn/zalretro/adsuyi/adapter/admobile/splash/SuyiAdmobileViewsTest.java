package cn.zalretro.adsuyi.adapter.admobile.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import cn.zalretro.adsuyi.SuyiTestKit;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebView;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileAdWrapper;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileNativeAdInfo;
import zalverio.library.ad.model.IAdmNativeAd;
import zalverio.library.ad.model.IAdmNativeVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiAdmobileViewsTest {

    private Activity activity;
    private final SuyiTestKit kit = new SuyiTestKit();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        kit.answers.put("getImageUrl", "http://127.0.0.1/ad.png");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String html(ADSuyiWebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void bannerContainerShowsTheLoadedAdAndReportsItsEvents() {
        AdmobileBannerContainer banner = new AdmobileBannerContainer(activity, "banner1", true, false, "scene",
                30000, new ADSuyiAdSize(320, 50), kit);
        activity.setContentView(banner);
        idle();
        assertEquals(1, kit.events.size());
        assertTrue(kit.events.get(0), kit.events.get(0).startsWith("onAdFailed -10002 "));

        kit.events.clear();
        banner.loadListener.onSuccess(kit.fake(IAdmNativeAd.class));
        idle();
        View clickView = banner.clickView.getClickView();
        assertSame(clickView, kit.args.get("readyTouch")[0]);
        assertTrue(html(banner.clickView.getAdSuyiWebView()).contains("http://127.0.0.1/ad.png"));
        assertSame(banner, banner.closeView.getParent());
        assertEquals(Arrays.asList("onAdReceive", "readyTouch", "adExposure", "onAdExpose"), kit.events);

        kit.events.clear();
        clickView.performClick();
        banner.closeView.performClick();
        assertEquals(Arrays.asList("adClick", "onAdExpose", "onAdClick", "onAdClose"), kit.events);

        kit.events.clear();
        banner.release();
        clickView.performClick();
        assertTrue(kit.events.isEmpty());
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialViewIsNineBySixteenAndForwardsClickAndExposure() {
        AdmobileNativeAdInfo info = new AdmobileNativeAdInfo("inter1");
        info.setAdapterAdInfo(kit.fake(IAdmNativeAd.class));
        InterstitialAdView view = new InterstitialAdView(activity, info, kit);
        activity.setContentView(view);
        idle();
        assertTrue(html(view.webView).contains("http://127.0.0.1/ad.png"));
        assertSame(view.clickLayer, kit.args.get("adExposure")[0]);

        view.clickLayer.performClick();
        assertEquals(Arrays.asList("readyTouch", "adExposure", "onAdExpose", "adClick", "onAdExpose", "onAdClick"), kit.events);

        view.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        assertEquals(view.maxWidth, view.getMeasuredWidth());
        assertEquals(view.maxWidth * 16 / 9, view.getMeasuredHeight());

        kit.answers.put("isVideo", true);
        View video = new View(activity);
        kit.answers.put("getAdView", video);
        info.setAdapterAdInfo(kit.fake(IAdmNativeVideoAd.class));
        InterstitialAdView videoView = new InterstitialAdView(activity, info, kit);
        assertSame(video, videoView.getChildAt(0));
        assertNull(videoView.webView);
    }

    @Test
    public void splashWebClickViewRendersTheCardAndForwardsClicks() {
        ADSuyiSplashAdContainer container = new ADSuyiSplashAdContainer(activity);
        activity.setContentView(container);
        kit.answers.put("getMaterialType", 2);
        kit.answers.put("getContent", "Tom & Jerry");
        kit.answers.put("getTitle", "<b>title</b>");
        AdmobileAdWrapper<ADSuyiSplashAdListener, IAdmNativeAd> wrapper = new AdmobileAdWrapper<>("splash1");
        wrapper.setAdapterAdInfo(kit.fake(IAdmNativeAd.class));
        SplashWebClickView view = new SplashWebClickView(container, wrapper, kit);

        view.bindAd(true);
        idle();
        String html = html(view.getAdSuyiWebView());
        assertTrue(html.contains("今日推荐") && html.contains("立即查看") && html.contains("http://127.0.0.1/ad.png"));
        assertTrue(html.contains("Tom &amp; Jerry") && html.contains("&lt;b&gt;title&lt;/b&gt;"));
        assertSame(view, container.getChildAt(0));
        assertSame(view.getClickView(), kit.args.get("readyTouch")[0]);
        assertEquals(Arrays.asList("readyTouch", "adExposure", "onAdExpose"), kit.events.subList(0, 3));

        kit.events.clear();
        view.getClickView().performClick();
        assertEquals(Arrays.asList("adClick", "onAdExpose", "onAdClick"), kit.events);
        assertSame(wrapper, kit.lastInfo);
    }
}
