/*
 * Checks how a cached native ad is turned into a view and how its impression is reported, under
 * Robolectric. cacheAd puts a slot into AdRegistry whose source carries tracking info. cachedAd
 * then takes an ad back out through NativeAdHolder. The first test renders into the banner layout
 * and checks the texts, that the shown ad leaves the cache, that exactly one impression event is
 * logged and that the session id stays fixed. The second runs ImpressionReporter against a native
 * banner view and expects the prepared event before the show.
 */
package adsdk.mediation.nativead.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.banner.api.ATNativeBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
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
public class NativeAdRendererTest {

    final Context context = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();

    /** Caches an ad as the SDK does: its tracking info holds the placement, format 0 and the ad source. */
    void cacheAd(String placementId, String adId) {
        // This is set on every call so the singleton has this test's application context before
        // the slot is registered.
        SdkManager.getInstance().mContext = context;
        NativeAdItem ad = new NativeAdItem();
        ad.title = "Hero wars";
        ad.callToActionText = "Install";
        AdSlot slot = new AdSlot();
        slot.ad = ad;
        // The source never loads anything. It carries the tracking info and reports gdt as its
        // network name.
        slot.source = new BaseAdNotReady() {
            public void loadCustomNetworkAd(Context context, Map<String, Object> server, Map<String, Object> local) { }
            public void destory() { }
            public String getNetworkName() { return "gdt"; }
            public String getNetworkSDKVersion() { return "1"; }
            public String getNetworkPlacementId() { return "slot"; }
        };
        slot.source.mTrackingInfo = new TrackingInfo();
        slot.source.mTrackingInfo.a = placementId;
        slot.source.mTrackingInfo.c = "0";
        slot.source.mTrackingInfo.u = adId;
        AdRegistry.getInstance().addSlot(placementId, slot);
    }

    NativeAdRenderer cachedAd(String placementId) {
        cacheAd(placementId, "ad-1");
        return new NativeAdHolder(context, placementId, null).createAdView();
    }

    static String text(View root, String name) {
        // The id is looked up by name at run time as anythink_ plus the given name. A view that is
        // not VISIBLE reads as the text gone.
        TextView view = root.findViewById(root.getResources().getIdentifier("anythink_" + name, "id", root.getContext().getPackageName()));
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "gone";
    }

    @Test
    public void theAdIsRenderedIntoTheBannerLayoutAndItsImpressionReportedOnce() throws Exception {
        ShadowLog.clear();
        NativeAdRenderer renderer = cachedAd("native-1");
        // A second ad for the same placement is cached so that, once ad-1 is shown, the next
        // holder must get ad-2.
        cacheAd("native-1", "ad-2");
        ATNativeAdView adView = new ATNativeAdView(context);
        renderer.render(adView, new BannerViewFactory(context, new BannerSettings()));
        // Rendering twice must still log only one impression event, which is checked below.
        renderer.render(adView, new BannerViewFactory(context, new BannerSettings()));
        // No description was set on the ad, and its field is expected to be hidden rather than
        // empty.
        assertEquals(Arrays.asList("Hero wars", "gone", "Install"), Arrays.asList(text(adView.b, "plugin_auto_banner_title"),
                text(adView.b, "plugin_auto_banner_desc"), text(adView.b, "plugin_auto_banner_cta")));
        long end = System.currentTimeMillis() + 5000;
        // Removal of the shown ad from the registry is not awaited by render, so the test polls
        // for up to five seconds until the slot's ad is no longer this one.
        while (AdRegistry.getInstance().peekSlot(context, "native-1").ad == renderer.nativeAd && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        TrackingInfo detail = renderer.nativeAd.getDetail();
        assertEquals("the placement's frequency counters include this show", 1, detail.T);
        assertEquals(1, impressionEvents("native-1"));
        assertEquals("ad-2", new NativeAdHolder(context, "native-1", null).createAdView().nativeAd.getDetail().u);
        String sessionId = detail.sessionId;
        // A later report carrying another session must not overwrite the session id stored at the
        // first show.
        NativeAdRenderer.reportImpression(renderer, detail, "another session");
        assertEquals(sessionId, detail.sessionId);
    }

    static int impressionEvents(String placementId) {
        int count = 0;
        // Impressions are counted from anythink log lines that start with event 13 and this
        // placement. The trailing space keeps native-1 from matching native-10.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("anythink")) {
            count += item.msg.startsWith("event 13 placement " + placementId + " ") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theNativeBannerIsToldPreparedThenShown() {
        NativeAdRenderer renderer = cachedAd("native-2");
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
        // The reporter runs twice with the banner view's flag flipped between runs. The listener
        // must see prepared first, then show, both for ad-1.
        bannerView.i = true;
        reporter.run();
        bannerView.i = false;
        reporter.run();
        assertEquals(Arrays.asList("prepared ad-1", "show ad-1"), events);
    }
}
