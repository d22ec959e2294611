// Stand-in for the mediation SDK's GDT network adapter base (not served by any registry): the load listener and the tracking record the GDT bridges use.
package com.anythink.network.gdt;

import ads.base.impl.NativeAdItem;

public abstract class GDTATBaseAdapter {

    public interface LoadListener {

        void onAdDataLoaded();

        void onAdCacheLoaded(NativeAdItem... ads);

        void onAdLoadError(String code, String message);
    }

    public static class Tracking {

        /** The request id the loaded ad is kept under. */
        public String u;
    }

    public LoadListener mLoadListener;
    public Tracking tracking = new Tracking();

    public Tracking getTrackingInfo() {
        return tracking;
    }
}
