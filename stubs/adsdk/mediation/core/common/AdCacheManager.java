// Stand-in for the mediation SDK's per-placement loader cache (not served by any registry).
package adsdk.mediation.core.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public Map<String, AdAdapter> adapters = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public AdAdapter getAdapter(String placementId) {
        return adapters.get(placementId);
    }
}
