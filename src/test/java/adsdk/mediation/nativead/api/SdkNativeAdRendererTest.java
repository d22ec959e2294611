package adsdk.mediation.nativead.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.banner.api.ATNativeBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.banner.model.BannerListener;
import ads.banner.model.BannerSettings;
import ads.banner.view.BannerViewFactory;
import ads.base.impl.BaseAdNotReady;
import ads.base.impl.NativeAdItem;
import ads.common.AdInfo;
import adsdk.mediation.core.common.AdRegistry;
import adsdk.mediation.core.common.AdSlot;
import adsdk.mediation.core.common.TrackingInfo;
import sdk.session.SdkManager;

/** The SDK's part is played here: a native ad waits in the cache and the app renders it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SdkNativeAdRendererTest {

    final Context context = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();

    @Before
    public void sdkStarted() {
        SdkManager.getInstance().mContext = context;
    }

    NativeAdItem cacheAd(String placementId) {
        NativeAdItem ad = new NativeAdItem();
        ad.title = "Hero wars";
        ad.descriptionText = "Merge your heroes";
        ad.callToActionText = "Install";
        ad.adFrom = "GDT";
        TrackingInfo detail = new TrackingInfo();
        detail.c = "0";
        detail.unitId = placementId;
        detail.adId = "ad-1";
        AdSlot slot = new AdSlot();
        slot.ad = ad;
        slot.source = new BaseAdNotReady() {
            public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) { }
            public void destory() { }
            public String getNetworkName() { return "gdt"; }
            public String getNetworkSDKVersion() { return "1"; }
            public String getNetworkPlacementId() { return "slot"; }
        };
        slot.source.mTrackingInfo = detail;
        AdRegistry.getInstance().addSlot(placementId, slot);
        return ad;
    }

    static String text(View root, String name) {
        int id = root.getResources().getIdentifier("anythink_" + name, "id", root.getContext().getPackageName());
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "gone";
    }

    @Test
    public void aCachedAdIsRenderedIntoTheBannerLayoutAndItsImpressionReportedOnce() throws Exception {
        NativeAdItem ad = cacheAd("native-1");
        NativeAdHolder holder = new NativeAdHolder(context, "native-1", null);
        NativeAdRenderer renderer = holder.createAdView();
        assertNotNull(renderer);
        TrackingInfo detail = ad.getDetail();
        assertEquals("ad-1", detail.adId);

        ATNativeAdView adView = new ATNativeAdView(context);
        renderer.render(adView, new BannerViewFactory(context, new BannerSettings()));
        View shown = adView.b;
        assertEquals(1, adView.getChildCount());
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("Hero wars", text(shown, "plugin_auto_banner_title"));
        assertEquals("Merge your heroes", text(shown, "plugin_auto_banner_desc"));
        assertEquals("Install", text(shown, "plugin_auto_banner_cta"));
        assertEquals("GDT", text(shown, "plugin_auto_banner_adfrom_view"));

        long end = System.currentTimeMillis() + 5000;
        while (holder.createAdView() != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNull("the shown ad leaves the cache", holder.createAdView());
        assertTrue(renderer.impressed);
        String sessionId = detail.sessionId;
        NativeAdRenderer.reportImpression(renderer, detail, "another session");
        assertEquals(sessionId, detail.sessionId);

        renderer.render(adView, new BannerViewFactory(context, new BannerSettings()));
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void theNativeBannerIsToldPreparedOrShown() {
        cacheAd("native-2");
        NativeAdRenderer renderer = new NativeAdHolder(context, "native-2", null).createAdView();
        ATNativeBannerView bannerView = new ATNativeBannerView(context);
        bannerView.a_4 = new BannerListener() {
            public void onAdLoaded() { }
            public void onAdPrepared(AdInfo info) { events.add("prepared " + info.adId); }
            public void onAdShow(AdInfo info) { events.add("show " + info.adId); }
            public void onAdClose() { }
            public void onAdClick(AdInfo info) { }
            public void onLoadFailed(String message) { }
            public void onShowFailed(String message) { }
        };
        renderer.request = new ATNativeBannerView.b(bannerView);
        ImpressionReporter reporter = new ImpressionReporter(renderer, new ATNativeAdView(context));
        bannerView.i = true;
        reporter.run();
        bannerView.i = false;
        reporter.run();
        assertEquals(2, events.size());
        assertEquals("prepared ad-1", events.get(0));
        assertEquals("show ad-1", events.get(1));
        assertSame(renderer.nativeAd.getDetail(), ((NativeAdItem) renderer.nativeAd).getDetail());
    }
}
