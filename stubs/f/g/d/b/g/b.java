// Stand-in for the ByteDance SDK's network logger (obfuscated; not served).
package f.g.d.b.g;

import android.util.Log;

public class b {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
