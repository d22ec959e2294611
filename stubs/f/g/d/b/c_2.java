// Stand-in for the ByteDance SDK's TNC config store (obfuscated; not served).
package f.g.d.b;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static final c_2 instance = new c_2();
    public final Map<String, Object> data = new ConcurrentHashMap<>();

    public static c_2 a() {
        return instance;
    }

    public void a(Context context, Map<String, ?> values) {
        data.putAll(values);
    }
}
