// Stand-in for blankj utilcode's ThreadUtils (obfuscated name).
package f.e.a.a;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p {
    /** Pools by priority, then by slot. */
    public static final Map<Integer, Map<Integer, ExecutorService>> b = new HashMap<>();

    /** Makes the pools. */
    public static class b {
        /**
         * Ignores both arguments and always gives a new cached pool, whereas utilcode sizes each
         * pool by its type and gives its threads the requested priority.
         */
        public static ExecutorService a(int type, int priority) {
            return Executors.newCachedThreadPool();
        }
    }
}
