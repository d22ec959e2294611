// Stand-in for the mediation SDK's show-record store (not served by any registry).
package ad.mediation.core.common;

import android.content.Context;

import ad.mediation.core.api.AdAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRecordManager {

    private static final AdRecordManager INSTANCE = new AdRecordManager();

    public final Map<String, Integer> showCounts = new ConcurrentHashMap<>();

    public static AdRecordManager getInstance() {
        return INSTANCE;
    }

    public void saveRecord(Context context, AdAdapter adapter, boolean shown) {
        if (!shown || adapter == null || adapter.getTrackingInfo() == null) {
            return;
        }
        String adSourceId = adapter.getTrackingInfo().u;
        Integer count = showCounts.get(adSourceId);
        showCounts.put(adSourceId, count == null ? 1 : count + 1);
    }
}
