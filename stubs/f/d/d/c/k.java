// Stand-in for TopOn's ATSDK switches (obfuscated; not served).
package f.d.d.c;

import android.util.Log;

public class k {
    /** The debug log switch. */
    public static boolean debug;

    public static boolean e() {
        return debug;
    }

    /** Writes a placement's action to the log when debugging. */
    public static void a(String placementId, String format, String action, String result, String msg) {
        if (debug) Log.i("anythink", placementId + " " + format + " " + action + " " + result + " " + msg);
    }
}
