// Stand-in for the mediation SDK's tracking event parameters (not served by any registry).
package app.ads.base.model;

public class TrackEventParams {

    public String requestId;
    public String scenario;
    public String clickId;

    public TrackEventParams(String requestId, String scenario) {
        this.requestId = requestId;
        this.scenario = scenario;
    }
}
