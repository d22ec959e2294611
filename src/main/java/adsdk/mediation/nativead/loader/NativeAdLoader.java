/*
 * Placement-level adapter for native ads: it turns NativeAdParams into a NativeAdAdapter source
 * and routes show and click events to the params' listener. Each method casts params to
 * NativeAdParams, so any other AdParams throws ClassCastException.
 */
package adsdk.mediation.nativead.loader;

import android.content.Context;

import adsdk.mediation.core.api.AdEvent;
import adsdk.mediation.core.common.AdAdapter;
import adsdk.mediation.core.common.AdParams;
import adsdk.mediation.core.common.AdSourceBase;

/**
 * Manages the loading and lifecycle of native ad(s).
 */
public class NativeAdLoader extends AdAdapter {

    public NativeAdLoader(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public final void onShown(AdParams params, AdEvent event) {
        if (((NativeAdParams) params).listener != null) {
            ((NativeAdParams) params).listener.onAdShown(event);
        }
    }

    @Override
    public final void onClicked(AdParams params) {
        if (((NativeAdParams) params).listener != null) {
            ((NativeAdParams) params).listener.onAdClicked();
        }
    }

    @Override
    public final AdSourceBase createSource(AdParams params) {
        NativeAdParams nativeAdParams = (NativeAdParams) params;
        NativeAdAdapter adapter = new NativeAdAdapter(nativeAdParams.context);
        // The source shares the params' listener; with a null listener both the source and
        // onShown/onClicked here do nothing.
        adapter.listener = nativeAdParams.listener;
        return adapter;
    }
}
