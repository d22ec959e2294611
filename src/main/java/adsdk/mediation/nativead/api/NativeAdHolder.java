/*
 * Entry point for one native placement. The constructor binds a NativeAdLoader shared through
 * AdCacheManager, and createAdView turns the next ready cached slot into a NativeAdRenderer.
 * Holders for the same placement id share one loader, because the cache is keyed by placement id.
 * The internal listener resets that loader when an ad is shown and forwards show and click
 * callbacks to the caller's listener on the main thread.
 */
package adsdk.mediation.nativead.api;

import android.content.Context;

import adsdk.mediation.core.api.AdEvent;
import adsdk.mediation.core.common.AdAdapter;
import adsdk.mediation.core.common.AdCacheManager;
import adsdk.mediation.core.common.AdRegistry;
import adsdk.mediation.core.common.AdSlot;
import sdk.session.SdkManager;
import adsdk.mediation.nativead.loader.NativeAdLoader;
import adsdk.mediation.nativead.unit.NativeAd;
import ads.base.impl.BaseAdNotReady;

/**
 * Native api.
 * Load / Render the native ad.
 */
public class NativeAdHolder {

    public Context context;
    public String placementId;
    public NativeAdLoader loader;
    public NativeAdEventListener listener;
    public NativeAdConfig config = new NativeAdConfig();
    /**
     * Each forward reads listener when the posted runnable runs, so setting it to null after an
     * event is posted drops that callback.
     */
    public NativeAdEventListener internalListener = new NativeAdEventListener() {
        @Override
        public final void onAdShown(final AdEvent entityAdInfo) {
            if (loader != null) {
                loader.reset();
            }
            SdkManager.getInstance().runOnMain(new Runnable() {
                public void run() {
                    if (NativeAdHolder.this.listener != null) {
                        NativeAdHolder.this.listener.onAdShown(entityAdInfo);
                    }
                }
            });
        }

        @Override
        public final void onAdClicked() {
            SdkManager.getInstance().runOnMain(new Runnable() {
                public void run() {
                    if (NativeAdHolder.this.listener != null) {
                        NativeAdHolder.this.listener.onAdClicked();
                    }
                }
            });
        }
    };


    public NativeAdHolder(Context context, String placementId, NativeAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        // A cached adapter of another type under this id is replaced in the cache, not shared;
        // init is called on every construction, whether the adapter is reused or new.
        AdAdapter adapter = AdCacheManager.getInstance().adapters.get(placementId);
        if (adapter == null || !(adapter instanceof NativeAdLoader)) {
            adapter = new NativeAdLoader(context, placementId);
            AdCacheManager.getInstance().adapters.put(placementId, adapter);
        }
        adapter.init(context);
        this.loader = (NativeAdLoader) adapter;
    }

    /**
     * Create NativeAdRenderer for rendering. If no ad is ready, null is returned.
     * @return null or NativeAdRenderer
     */
    public NativeAdRenderer createAdView() {
        // A slot is used only when its ad is a NativeAd and its source is a BaseAdNotReady, and
        // the source's tracking info is copied onto the ad first. The slot is marked used later,
        // by render() on the executor.
        AdSlot slot = AdRegistry.getInstance().peekSlot(loader.context, loader.placementId);
        NativeAd ad = null;
        if (slot != null && (slot.ad instanceof NativeAd) && (slot.source instanceof BaseAdNotReady)) {
            ad = (NativeAd) slot.ad;
            ad.setTrackingInfo(slot.source.getTrackingInfo());
        } else {
            slot = null;
        }
        if (slot != null) {
            return new NativeAdRenderer(this.context, this.placementId, slot);
        }
        return null;
    }
}
