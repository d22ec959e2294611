// Stand-in for the mediation SDK's local per-placement parameters (not served by any registry).
package ad.mediation.core.common;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdParams {

    private static final AdParams INSTANCE = new AdParams();

    private final Map<String, Map<String, Object>> placementParams = new ConcurrentHashMap<>();

    public static AdParams getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getPlacementParams(String placementId) {
        Map<String, Object> params = placementParams.get(placementId);
        return params != null ? params : new HashMap<String, Object>();
    }
}
