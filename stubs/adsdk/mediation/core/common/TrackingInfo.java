// Stand-in for the mediation SDK's native tracking record (not served by any registry).
package adsdk.mediation.core.common;

public class TrackingInfo {

    public int styleId;
    public String adId;
    public String cacheKey;
    public String unitId;
    public String sessionId;
}
