// Stand-in for the ad mediation SDK's rewarded-video ad (obfuscated name). No ad network is
// reached: loading succeeds at once and showing plays nothing; every event reaches the listener
// asynchronously on the main thread in the order a watched video gives them.
package f.d.h.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class a {
    public static final String a_4 = "RewardedVideoAd";
    /** Set by tests only: the next shown video is closed before its reward. */
    public static boolean closeBeforeReward;

    public b b;
    public f.d.d.f.f_2 c = new f.d.d.f.f_2();
    public Context d;
    private boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a(Context context, String unitId) {
        this.d = context;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad. */
    public void b(boolean autoLoad) {
        mainHandler.post(() -> {
            loaded = true;
            if (b != null) b.h();
        });
    }

    /** Shows the loaded ad. */
    public void c(Activity activity) {
        if (!loaded) return;
        loaded = false;
        final boolean closedEarly = closeBeforeReward;
        closeBeforeReward = false;
        final f.d.d.c.a adInfo = new f.d.d.c.a();
        adInfo.f_3 = UUID.randomUUID().toString();
        mainHandler.post(() -> {
            if (b == null) return;
            b.f(adInfo);
            if (!closedEarly) {
                b.e(adInfo);
                b.d(adInfo);
            }
            b.c(adInfo);
        });
    }
}
