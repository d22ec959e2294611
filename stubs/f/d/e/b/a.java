// Stand-in for the ad mediation SDK's interstitial ad (obfuscated name). No ad network is
// reached: loading succeeds at once and showing plays nothing; every event reaches the listener
// asynchronously on the main thread in the order a watched ad gives them.
package f.d.e.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class a {
    public final String a;
    public b c;
    private boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a(Context context, String unitId) {
        this.a = unitId;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad. */
    public void b(boolean autoLoad) {
        mainHandler.post(() -> {
            loaded = true;
            if (c != null) c.g();
        });
    }

    /** Shows the loaded ad. */
    public void c(Activity activity) {
        if (!loaded) return;
        loaded = false;
        final f.d.d.c.a adInfo = new f.d.d.c.a();
        adInfo.f_3 = UUID.randomUUID().toString();
        mainHandler.post(() -> {
            if (c == null) return;
            c.a(adInfo);
            c.f(adInfo);
            c.h(adInfo);
            c.d(adInfo);
        });
    }
}
