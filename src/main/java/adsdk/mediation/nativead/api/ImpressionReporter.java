/*
 * Runnable that records a native ad impression for a NativeAdRenderer and then notifies the banner
 * listener on the main thread. On the calling thread it logs the event, stamps the session id and
 * frequency counters through NativeAdRenderer.reportImpression, and sends event 4 to the
 * EventReporter. The posted main-thread step then calls onAdPrepared or onAdShown. The renderer's
 * impressed flag keeps the counter update to one pass even if render() already reported, but the
 * log line, the event report and the listener call repeat on each run.
 */
package adsdk.mediation.nativead.api;

import android.util.Log;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.banner.api.ATNativeBannerView;

import adsdk.mediation.core.api.AdInfo;
import adsdk.mediation.core.common.EventReporter;
import sdk.session.SessionTracker;
import adsdk.mediation.core.common.TrackingInfo;
import sdk.session.SdkManager;
import ads.banner.model.BannerListener;
import adsdk.mediation.nativead.unit.NativeAd;

/*
*  Task to be scheduled for sending Impression report
* */
public final class ImpressionReporter implements Runnable {
    public final NativeAdRenderer renderer;
    public final ATNativeAdView adView;

    public ImpressionReporter(NativeAdRenderer renderer, ATNativeAdView adView) {
        this.renderer = renderer;
        this.adView = adView;
    }

    @Override
    public final void run() {
        this.renderer.getClass();
        try {
            // With no ad on the renderer nothing is logged, reported or notified.
            if (this.renderer.nativeAd != null) {
                final TrackingInfo trackingInfo = this.renderer.nativeAd.getDetail();
                Utils.logAdEvent(trackingInfo, "impression", "success", "");
                String sid = SessionTracker.getInstance().getSessionId(this.renderer.placementId);
                NativeAdRenderer.reportImpression(renderer, trackingInfo, sid);
                EventReporter.getInstance(this.renderer.context.getApplicationContext()).report(4, trackingInfo);
                SdkManager.getInstance().runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        NativeAdRenderer adRenderer = ImpressionReporter.this.renderer;
                        BannerRequest request = adRenderer.request;
                        if (request != null) {
                            NativeAd nativeAd = adRenderer.nativeAd;
                            AdInfo info = AdInfo.from(nativeAd != null ? nativeAd.getDetail() : null);
                            // The request is cast to the banner view's inner class b and its
                            // enclosing view is read. This runnable executes later on the main
                            // thread, outside the try block, so a ClassCastException here is not
                            // caught by it.
                            ATNativeBannerView view = ((ATNativeBannerView.b) request).this$0;
                            BannerListener bannerListener = view.a_4;
                            if (bannerListener != null) {
                                if (view.i) {
                                    bannerListener.onAdPrepared(info);
                                } else {
                                    bannerListener.onAdShow(info);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception in the steps above is logged and dropped; if it happens before
            // runOnMain, the listener call is skipped too.
            Log.e("NativeAd", "BaseNativeAd has been destotyed.");
        }
    }
}
