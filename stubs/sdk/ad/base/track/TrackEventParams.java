// Stand-in for the mediation SDK's tracking event parameters under their second name (not served
// by any registry); they are app.ads.base.model.TrackEventParams.
package sdk.ad.base.track;

public class TrackEventParams extends app.ads.base.model.TrackEventParams {

    public TrackEventParams(String requestId, String scenario) {
        super(requestId, scenario);
    }
}
