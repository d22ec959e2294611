// Stand-in for blankj utilcode's CacheMemoryUtils (obfuscated name).
package f.e.a.a;

import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    public static final Map<String, g_2> c = new ConcurrentHashMap<>();
    public final String key;
    public final LruCache<String, a> b;

    public g_2(String key, LruCache<String, a> cache) {
        this.key = key;
        this.b = cache;
    }

    @Override
    public String toString() {
        return key + "@" + Integer.toHexString(hashCode());
    }

    /** A value and its due time (-1: never). */
    public static class a {
        public long a;
        public Object b;

        public a(long dueTime, Object value) {
            this.a = dueTime;
            this.b = value;
        }
    }
}
