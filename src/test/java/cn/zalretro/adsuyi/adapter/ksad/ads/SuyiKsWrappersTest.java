package cn.zalretro.adsuyi.adapter.ksad.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.SuyiTestKit;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiKsWrappersTest {

    private final SuyiTestKit kit = new SuyiTestKit();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void drawAdSizesItsViewAndForwardsClickAndShow() {
        View drawView = new View(activity);
        kit.answers.put("getDrawView", drawView);
        DrawVodAdapter adapter = new DrawVodAdapter("ks-draw", new ADSuyiAdSize(300, 500));
        adapter.setAdListener(kit);
        adapter.setAdapterAdInfo(kit.fake(KsDrawAd.class));
        KsDrawAd.AdInteractionListener ks = (KsDrawAd.AdInteractionListener) kit.args.get("setAdInteractionListener")[0];

        assertSame(drawView, adapter.getMediaView(new FrameLayout(activity)));
        assertEquals(300, drawView.getLayoutParams().width);
        ks.onAdShow();
        ks.onVideoPlayStart();
        ks.onAdClicked();
        assertEquals(Arrays.asList("setAdInteractionListener", "onAdExpose", "onAdClick"), kit.events);

        adapter.releaseAdapter();
        assertNull(adapter.getMediaView(new FrameLayout(activity)));
        ks.onAdClicked();
        assertEquals(3, kit.events.size());
    }

    @Test
    public void fullScreenVideoShowsOnceAndRelaysItsEvents() {
        kit.answers.put("isAdEnable", true);
        FullScreenVodAdapter adapter = new FullScreenVodAdapter("ks-full", true);
        adapter.setAdListener(kit);
        adapter.setAdapterAdInfo(kit.fake(KsFullScreenVideoAd.class));
        KsFullScreenVideoAd.FullScreenVideoAdInteractionListener ks =
                (KsFullScreenVideoAd.FullScreenVideoAdInteractionListener) kit.args.get("setFullScreenVideoAdInteractionListener")[0];

        assertTrue(adapter.isReady());
        adapter.showFullScreenVod(activity);
        adapter.showFullScreenVod(activity);
        assertTrue(adapter.hasShown());
        assertTrue(((KsVideoPlayConfig) kit.args.get("showFullScreenVideoAd")[1]).isShowLandscape());
        ks.onVideoPlayStart();
        ks.onAdClicked();
        ks.onVideoPlayError(3, 7);
        ks.onVideoPlayEnd();
        ks.onPageDismiss();
        assertEquals(Arrays.asList("setFullScreenVideoAdInteractionListener", "showFullScreenVideoAd", "onAdExpose",
                "onAdClick", "onVideoError 3 extraCode : 7", "onVideoComplete", "onAdClose"), kit.events);

        FullScreenVodAdapter released = new FullScreenVodAdapter("ks-full", false);
        released.setAdapterAdInfo(kit.fake(KsFullScreenVideoAd.class));
        released.releaseAdapter();
        released.showFullScreenVod(activity);
        assertFalse(released.hasShown());
    }

    @Test
    public void nativeFeedAdGivesItsMaterialAndToastsOnlyAnIdleDownload() {
        KsImage image = new SuyiTestKit().fake(KsImage.class);
        SuyiTestKit imageKit = new SuyiTestKit();
        imageKit.answers.put("isValid", true);
        imageKit.answers.put("getImageUrl", "http://127.0.0.1/feed.png");
        kit.answers.put("getImageList", Arrays.asList(image, imageKit.fake(KsImage.class)));
        kit.answers.put("getInteractionType", 1);
        kit.answers.put("getAppName", "Game");
        NativeFeedAdapter adapter = new NativeFeedAdapter("ks-feed", true);
        adapter.setAdListener(kit);
        KsNativeAd ad = kit.fake(KsNativeAd.class);
        adapter.setAdapterAdInfo(ad);
        KsAppDownloadListener download = (KsAppDownloadListener) kit.args.get("setDownloadListener")[0];

        assertEquals(2, adapter.getActionType());
        assertEquals("立即下载", adapter.getCtaText());
        assertEquals("http://127.0.0.1/feed.png", adapter.getImageUrl());
        assertFalse(adapter.hasMediaView());

        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        adapter.registerViewForInteraction(container, button);
        Object[] registered = kit.args.get("registerViewForInteraction");
        assertEquals(Arrays.asList(button, container), (List<?>) registered[1]);
        KsNativeAd.AdInteractionListener ks = (KsNativeAd.AdInteractionListener) registered[2];
        ks.onAdShow(null);
        ks.onAdClicked(button, ad);
        assertEquals("Game开始下载", ShadowToast.getTextOfLatestToast());
        download.onProgressUpdate(10);
        ks.onAdClicked(button, ad);
        assertEquals(1, ShadowToast.shownToastCount());
        adapter.onCloseClick(button);
        assertEquals(Arrays.asList("setDownloadListener", "registerViewForInteraction", "onAdExpose", "onAdClick", "onAdClick",
                "onAdClose"), kit.events);
    }
}
