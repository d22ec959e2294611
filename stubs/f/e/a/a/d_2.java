// Stand-in for blankj utilcode's CacheDiskUtils (obfuscated name); hands on to the served library.
package f.e.a.a;

import com.blankj.utilcode.util.CacheDiskUtils;

public class d_2 {
    private static d_2 instance;
    private final CacheDiskUtils cache = CacheDiskUtils.getInstance();

    public static synchronized d_2 b() {
        if (instance == null) instance = new d_2();
        return instance;
    }

    public String c(String key, String defaultValue) {
        return cache.getString(key, defaultValue);
    }

    public void d(String key, String value, int saveTime) {
        cache.put(key, value, saveTime);
    }

    @Override
    public String toString() {
        return cache.toString();
    }
}
