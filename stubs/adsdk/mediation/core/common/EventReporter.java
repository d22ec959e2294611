// Stand-in for the mediation SDK's native event agent (not served by any registry); events are
// logged.
package adsdk.mediation.core.common;

import android.content.Context;
import android.util.Log;

public class EventReporter {

    private static EventReporter instance;

    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void report(int event, TrackingInfo info) {
        reportDetailed(event, info, System.currentTimeMillis());
    }

    public void reportDetailed(int event, TrackingInfo info, long time) {
        Log.d("anythink", "event " + event + " unit " + (info != null ? info.unitId : null) + " at " + time);
    }
}
