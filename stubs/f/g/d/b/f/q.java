// Stand-in for the ByteDance SDK's network logger (obfuscated; not served).
package f.g.d.b.f;

import android.util.Log;

public class q {
    public static void b(Throwable throwable, String format, Object... args) {
        Log.e("Volley", String.format(format, args), throwable);
    }
}
