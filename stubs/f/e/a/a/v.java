// Stand-in for blankj utilcode's activity lifecycle tracker (obfuscated name; the served one is not public).
package f.e.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class v implements Application.ActivityLifecycleCallbacks {
    public static final v g = new v();
    /** The live activities, the newest last. */
    public final List<Activity> a_4 = new CopyOnWriteArrayList<>();

    /** The process's ActivityThread, or null. */
    public Object c() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a_4.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a_4.remove(activity);
    }
}
