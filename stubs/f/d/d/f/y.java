// Stand-in for TopOn's placement extras store (obfuscated; not served).
package f.d.d.f;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class y {
    private static final y instance = new y();
    private final Map<String, Map<String, Object>> extras = new ConcurrentHashMap<>();

    public static y b() {
        return instance;
    }

    public void c(String placementId, Map<String, Object> localExtras) {
        extras.put(placementId, localExtras);
    }
}
