// Stand-in for the mediation SDK's tracking info (not served); it is TopOn's f.d.d.f.f$i under the name its callers use.
// What f$i holds is kept there only: a placement id, c format, f network name, i network firm id, u ad source id.
package ad.mediation.core.common;

import f.d.d.f.f$i;

public class TrackingInfo extends f$i {
    public String adPosition;
    public String subType;
    public boolean isSplash;
    public int loadType;
    public long costTime;
    public String impressionKey;
    public String extraTag;
    public int styleId;
    public String cacheKey;
    public String sessionId;
}
