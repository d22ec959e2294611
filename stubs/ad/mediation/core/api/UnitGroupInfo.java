// Stand-in for the mediation SDK's ad-source (unit group) entry of a placement config (not served
// by any registry).
package ad.mediation.core.api;

import java.util.Map;

public class UnitGroupInfo {

    public int networkFirmId;
    public String adSourceId;
    public String className;
    public Map<String, Object> requestParamMap;

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getClassName() {
        return className;
    }

    public Map<String, Object> getRequestParamMap() {
        return requestParamMap;
    }
}
