// Stand-in for the mediation SDK's tracking event parameters under their second name (not served).
package app.ads.base.model;

public class TrackEventParams extends sdk.ad.base.track.TrackEventParams {
    public TrackEventParams(String requestId, String placementId) {
        super(requestId, placementId);
    }
}
