// Stand-in for TopOn China's APK download manager (obfuscated; not served). Queues the requests; downloads nothing.
package f.d.c.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static String l = "ApkDownloadManager";
    private static a instance;
    /** Time a downloaded file is kept. */
    public long h = 604800000L;
    public Context a_4;
    public final List<a$f> queue = new ArrayList<>();

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a();
            instance.a_4 = context.getApplicationContext();
        }
        return instance;
    }

    public void e(a$f request) {
        queue.add(request);
    }
}
