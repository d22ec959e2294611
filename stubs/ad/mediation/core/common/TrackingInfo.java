// Stand-in for the mediation SDK's per-load tracking record (not served by any registry).
package ad.mediation.core.common;

public class TrackingInfo {

    public String adPosition;
    public String placementId;
    public int networkFirmId;
    public String adType;
    public String adSourceId;
    public String subType;
    public boolean isSplash;
    public String networkName;
    public int loadType;
    public String impressionKey;
    public long costTime;
    public String extraTag;
}
