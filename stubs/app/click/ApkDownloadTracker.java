// Stand-in for the mediation SDK's APK download manager (not served by any registry): the offers
// whose APK is being downloaded or installed, and the receiver that follows them.
package app.click;

import android.content.BroadcastReceiver;
import android.content.Context;

import sdk.ad.core.common.Offer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApkDownloadTracker {

    private static ApkDownloadTracker instance;

    public Context context;
    public Map<String, Offer> offers = new ConcurrentHashMap<>();
    public BroadcastReceiver receiver;

    public static synchronized ApkDownloadTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ApkDownloadTracker();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }
}
