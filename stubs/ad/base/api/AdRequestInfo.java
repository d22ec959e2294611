// Stand-in for the mediation SDK's request info for a network (not served by any registry).
package ad.base.api;

import java.util.HashMap;
import java.util.Map;

public class AdRequestInfo {

    public String adSourceId;
    public Map<String, Object> requestParams = new HashMap<>();

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
