// Stand-in for TopOn's show frequency counter (obfuscated; not served).
package f.d.d.a;

import android.content.Context;

import f.d.d.f.f$c0;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static b instance;
    private final Map<Integer, Map<String, f$c0>> counts = new ConcurrentHashMap<>();
    private final Map<String, f$c0.a> unitCounts = new ConcurrentHashMap<>();

    public static synchronized b a(Context context) {
        if (instance == null) instance = new b();
        return instance;
    }

    /** Counts of each placement of a format. */
    public Map<String, f$c0> d(int format) {
        Map<String, f$c0> map = counts.get(format);
        if (map == null) {
            map = new HashMap<>();
            counts.put(format, map);
        }
        return map;
    }

    /** Counts of a unit of a placement, or null when it was never shown. */
    public f$c0.a b(String placementId, String unitId) {
        return unitCounts.get(placementId + "_" + unitId);
    }
}
