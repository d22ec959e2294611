// Stand-in for the ByteDance SDK's error logger (obfuscated; not served).
package f.g.b.f;

import android.util.Log;

public class f_2 {
    public static void b(Throwable throwable) {
        Log.w("TTAd", throwable);
    }
}
