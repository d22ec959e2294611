// Stand-in for the ADmobile SDK's wifi reader (not served): name and BSSID of the connected
// wifi, when allowed and known.
package zalverio.library.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import zalverio.library.config.AdmAdConfig;

public class WifiInfoUtil {

    public static WifiInfo2 getWifiInfo(boolean canGet) {
        Context context = AdmAdConfig.getInstance().getContext();
        if (!canGet || context == null) {
            return null;
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info == null) {
                return null;
            }
            WifiInfo2 wifiInfo = new WifiInfo2();
            String ssid = info.getSSID();
            wifiInfo.name = ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? null : ssid.replace("\"", "");
            wifiInfo.mac = info.getBSSID();
            return wifiInfo;
        } catch (Exception e) {
            return null;
        }
    }

    public static class WifiInfo2 {
        public String name;
        public String mac;
    }
}
