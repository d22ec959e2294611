/*
 * Ad source that relays show and click events to a NativeAdEventListener and stamps the owning ad
 * object's tracking info onto each native item before the base class binds them.
 * NativeAdLoader.createSource builds one and sets its listener; release() drops the listener,
 * after which events are ignored.
 */
package adsdk.mediation.nativead.loader;

import android.content.Context;

import adsdk.mediation.core.api.AdEvent;
import adsdk.mediation.core.api.AdItem;
import adsdk.mediation.core.api.AdObject;
import adsdk.mediation.core.common.AdSourceBase;
import adsdk.mediation.core.common.TrackingInfo;
import adsdk.mediation.nativead.api.NativeAdEventListener;
import ads.base.impl.NativeAdItem;

import java.util.List;

/**
 * An {@link AdSourceBase} for native ads.
 */
public final class NativeAdAdapter extends AdSourceBase {
    public NativeAdEventListener listener;

    public NativeAdAdapter(Context context) {
        super(context);
    }

    @Override
    public final void release() {
        this.listener = null;
    }

    @Override
    public final void onPrepared(AdObject adObject) {
    }

    @Override
    public final void onShown(AdEvent event) {
        if (this.listener != null) {
            this.listener.onAdShown(event);
        }
    }

    @Override
    public final void onClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final synchronized void bindItems(AdObject adObject, List<? extends AdItem> list) {
        // A null ad object, a null or empty list, or missing tracking info skips the stamping, but
        // super.bindItems still runs in every case; items that are not NativeAdItem pass through
        // unchanged.
        if (!(adObject == null || list == null || list.size() <= 0)) {
            if (!(adObject.getTrackingInfo() == null)) {
                TrackingInfo trackingInfo = adObject.getTrackingInfo();
                for (AdItem adItem : list) {
                    if (adItem instanceof NativeAdItem) {
                        ((NativeAdItem) adItem).setTrackingInfo(trackingInfo);
                    }
                }
            }
        }
        super.bindItems(adObject, list);
    }
}
