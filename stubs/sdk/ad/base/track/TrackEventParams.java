// Stand-in for the mediation SDK's tracking event parameters (not served); it is TopOn's f.d.b.c.g_2 under the name its callers use.
package sdk.ad.base.track;

import f.d.b.c.g_2;

public class TrackEventParams extends g_2 {
    public String clickId;

    public TrackEventParams(String requestId, String placementId) {
        this.requestId = requestId;
        this.placementId = placementId;
    }
}
