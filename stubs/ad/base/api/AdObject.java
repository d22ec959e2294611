// Stand-in for the mediation SDK's public ad info handed to listeners (not served by any registry).
package ad.base.api;

public class AdObject {

    public String placementId;
    public String adSourceId;
    public String networkName;

    public AdObject(String placementId, String adSourceId, String networkName) {
        this.placementId = placementId;
        this.adSourceId = adSourceId;
        this.networkName = networkName;
    }
}
