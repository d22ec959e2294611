// Stand-in for the mediation SDK's event agent (not served by any registry); events are logged.
package ad.mediation.core.common;

import android.content.Context;
import android.util.Log;

public class EventRecorder {

    private static EventRecorder instance;

    public static synchronized EventRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }

    public void record(int event, TrackingInfo info) {
        recordWithTime(event, info, System.currentTimeMillis());
    }

    public void recordWithTime(int event, TrackingInfo info, long time) {
        Log.d("anythink", "event " + event + " placement " + (info != null ? info.a : null) + " at " + time);
    }
}
