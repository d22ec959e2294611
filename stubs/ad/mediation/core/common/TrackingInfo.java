// Stand-in for the mediation SDK's tracking info (not served); it is TopOn's f.d.d.f.f$i under the name its callers use.
package ad.mediation.core.common;

import f.d.d.f.f$i;

public class TrackingInfo extends f$i {
    public String adPosition;
    public String placementId;
    public int networkFirmId;
    public String adType;
    public String adSourceId;
    public String subType;
    public boolean isSplash;
    public String networkName;
    public int loadType;
    public long costTime;
    public String impressionKey;
    public String extraTag;
    public int styleId;
    public String adId;
    public String unitId;
    public String cacheKey;
    public String sessionId;
}
