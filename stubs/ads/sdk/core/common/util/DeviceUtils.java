// Stand-in for the mediation SDK's device helper (not served); it hands on to TopOn's f.d.d.f.o.e_2.
package ads.sdk.core.common.util;

import android.content.Context;

import f.d.d.f.o.e_2;

public class DeviceUtils {
    public static String userAgent = "";

    /** The device's android id. */
    public static String getDeviceKey(Context context) {
        return e_2.e(context);
    }

    public static String getSystemInfo() {
        return e_2.i() + e_2.f() + e_2.n();
    }
}
