// Stand-in for blankj utilcode's CacheDoubleUtils (obfuscated name).
package f.e.a.a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class f_2 {
    public static final Map<String, f_2> c = new ConcurrentHashMap<>();
    public final g_2 a;
    public final d_2 b;

    public f_2(g_2 memoryCache, d_2 diskCache) {
        this.a = memoryCache;
        this.b = diskCache;
    }
}
