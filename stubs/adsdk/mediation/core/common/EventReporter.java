// Stand-in for the mediation SDK's native event agent (not served by any registry); it hands on
// to ad.mediation.core.common.EventRecorder.
package adsdk.mediation.core.common;

import android.content.Context;

import ad.mediation.core.common.EventRecorder;

public class EventReporter {

    private static EventReporter instance;

    public Context context;

    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new EventReporter();
            instance.context = context;
        }
        return instance;
    }

    public void report(int event, TrackingInfo info) {
        EventRecorder.getInstance(context).record(event, info);
    }

    public void reportDetailed(int event, TrackingInfo info, long time) {
        EventRecorder.getInstance(context).recordWithTime(event, info, time);
    }
}
