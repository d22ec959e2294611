// Stand-in for the mediation SDK's device helpers (not served by any registry).
package ads.sdk.core.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    public static String userAgent;

    public static String getDeviceKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    public static String getSystemInfo() {
        return Build.MANUFACTURER + Build.MODEL + Build.VERSION.RELEASE;
    }
}
