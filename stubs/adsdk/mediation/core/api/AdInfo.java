// Stand-in for the mediation SDK's native ad info (not served by any registry).
package adsdk.mediation.core.api;

import adsdk.mediation.core.common.TrackingInfo;

public class AdInfo extends ads.common.AdInfo {

    public static AdInfo from(TrackingInfo info) {
        AdInfo adInfo = new AdInfo();
        if (info != null) {
            adInfo.unitId = info.a;
            adInfo.adId = info.u;
        }
        return adInfo;
    }
}
