// Stand-in for TopOn's app strategy store (obfuscated; not served).
package f.d.d.e;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static c_2 instance;
    private final Map<String, a> strategies = new ConcurrentHashMap<>();

    public static synchronized c_2 a(Context context) {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** The strategy of the app, or null before one was stored. */
    public a d(String appId) {
        return appId == null ? null : strategies.get(appId);
    }
}
