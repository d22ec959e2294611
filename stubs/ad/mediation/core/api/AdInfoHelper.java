// Stand-in for the mediation SDK's adapter-to-ad-info conversion (not served by any registry).
package ad.mediation.core.api;

import ad.base.api.AdObject;
import ad.mediation.core.common.TrackingInfo;

public class AdInfoHelper {

    public static AdObject toAdInfo(AdAdapter adapter) {
        TrackingInfo info = adapter != null ? adapter.getTrackingInfo() : null;
        if (info == null) {
            return new AdObject("", "", "");
        }
        return new AdObject(info.a, info.u, info.f);
    }
}
