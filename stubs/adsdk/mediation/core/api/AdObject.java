// Stand-in for the mediation SDK's base network adapter, native-side name (not served by any
// registry).
package adsdk.mediation.core.api;

import ad.mediation.core.api.CustomLoadListener;
import ad.mediation.core.api.CustomNetworkAdapter;
import adsdk.mediation.core.common.TrackingInfo;

public abstract class AdObject implements CustomNetworkAdapter {

    public CustomLoadListener mLoadListener;
    public TrackingInfo mTrackingInfo;

    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }
}
