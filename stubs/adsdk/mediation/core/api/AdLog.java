// Stand-in for the mediation SDK's event log (not served by any registry).
package adsdk.mediation.core.api;

import android.util.Log;

public class AdLog {

    public static void logEvent(String placementId, String format, String action, String result, String message) {
        Log.d("anythink", placementId + " " + format + " " + action + " " + result + " " + message);
    }
}
