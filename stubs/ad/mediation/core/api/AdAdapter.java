// Stand-in for the mediation SDK's base network adapter (not served by any registry).
package ad.mediation.core.api;

import android.app.Activity;

import ad.mediation.core.common.TrackingInfo;

import java.util.Map;

public abstract class AdAdapter implements CustomNetworkAdapter {

    public CustomLoadListener mLoadListener;
    public TrackingInfo mTrackingInfo;
    public UnitGroupInfo mUnitgroupInfo;

    public void setTrackingInfo(TrackingInfo trackingInfo) {
        mTrackingInfo = trackingInfo;
    }

    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }

    public UnitGroupInfo getmUnitgroupInfo() {
        return mUnitgroupInfo;
    }

    /** Hands the adapter's load results on to the mediation's listener, then starts the load. */
    public final void internalLoad(Activity activity, Map<String, Object> serverExtras, Map<String, Object> localExtras, final AdLoadListener2 listener) {
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdSuccess();
            }

            @Override
            public void onAdLoadError(String code, String message) {
                listener.onAdFailed(code, message);
            }
        };
        loadCustomNetworkAd(activity, serverExtras, localExtras);
    }
}
