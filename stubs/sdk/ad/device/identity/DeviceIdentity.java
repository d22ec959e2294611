// Stand-in for the mediation SDK's device identifier holder (not served by any registry).
package sdk.ad.device.identity;

import android.content.Context;

public class DeviceIdentity {

    public static String mac = "";
    public static String oaid = "";
    public static String imei = "";

    public static String getImei(Context context) {
        return imei;
    }
}
