// Stand-in for the ByteDance SDK's logger (obfuscated; not served).
package f.g.c;

import android.util.Log;

public class l0 {
    public static boolean b;

    public static void b(Throwable throwable) {
        Log.w("AppLog", throwable);
    }

    public static void a(String msg, Throwable throwable) {
        Log.d("AppLog", msg, throwable);
    }
}
