// Stand-in for TopOn's SDK context holder (obfuscated; not served).
package f.d.d.f.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import f.d.d.c.o;

public class g_2 {
    private static final g_2 instance = new g_2();
    public Context b_3;
    public long r;
    public long s;
    public String appId;
    public String appKey;
    public String channel;
    public String subChannel;
    public String userId;
    public String sessionId;
    public o chinaHandler;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static g_2 c() {
        return instance;
    }

    public String r() {
        return channel;
    }

    public String t() {
        return subChannel;
    }

    public String y() {
        return userId;
    }

    public String w() {
        return sessionId;
    }

    public String u() {
        return appId;
    }

    public String v() {
        return appKey;
    }

    public o j() {
        return chinaHandler;
    }

    public void f(Runnable runnable) {
        handler.post(runnable);
    }

    public static void g(String tag, String msg) {
        Log.i(tag, msg);
    }
}
