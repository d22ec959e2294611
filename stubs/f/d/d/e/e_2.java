// Stand-in for TopOn's placement strategy store (obfuscated; not served).
package f.d.d.e;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    private static e_2 instance;
    private final Map<String, d_2> strategies = new ConcurrentHashMap<>();

    public static synchronized e_2 b(Context context) {
        if (instance == null) instance = new e_2();
        return instance;
    }

    /** The strategy of the placement, or null before one was stored. */
    public d_2 a(String placementId) {
        return placementId == null ? null : strategies.get(placementId);
    }
}
