// Stand-in for the mediation SDK's ad event info (not served by any registry).
package adsdk.mediation.core.api;

public class AdEvent {

    public final String placementId;

    public AdEvent(String placementId) {
        this.placementId = placementId;
    }
}
