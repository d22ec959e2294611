// Stand-in for blankj utilcode's GsonUtils (obfuscated name).
package f.e.a.a;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class j_2 {
    public static final Map<String, Gson> a = new ConcurrentHashMap<>();
}
