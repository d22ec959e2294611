// Stand-in for the ciba device-data library (not served): once booted it reads the device data
// from Android and keeps values in its own preferences.
package com.ciba.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.ciba.common.iinterface.IADData;
import com.ciba.common.iinterface.IExtFunction;
import com.ciba.common.model.DgCo;

import java.math.BigInteger;
import java.security.MessageDigest;

public class CommonClient {

    private static final CommonClient instance = new CommonClient();

    private IExtFunction extFunction;
    /**
     * Stored but never read here, so the wifi setting changes nothing.
     */
    private DgCo dgCo;

    public static CommonClient getInstance() {
        return instance;
    }

    public void boot(Context context) {
        extFunction = new ExtFunction(context.getApplicationContext());
    }

    public void setDgCo(DgCo dgCo) {
        this.dgCo = dgCo;
    }

    public IExtFunction getExtFunction() {
        return extFunction;
    }

    private static class ExtFunction implements IExtFunction {

        private final Context context;
        private final SharedPreferences prefs;

        ExtFunction(Context context) {
            this.context = context;
            prefs = context.getSharedPreferences("com.ciba.common", Context.MODE_PRIVATE);
        }

        @Override
        public IADData getADData() {
            return new DeviceData(context);
        }

        /** No device-data platform is reached, so it gives no id. */
        @Override
        public long getMachineId() {
            return 0;
        }

        @Override
        public String getMD5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
                return String.format("%032x", new BigInteger(1, digest));
            } catch (Exception e) {
                return null;
            }
        }

        /** No OAID provider is reached. */
        @Override
        public String getOAID() {
            return null;
        }

        @Override
        public <T> T getSp(String key, Class<T> type) {
            Object value = prefs.getAll().get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public void putSp(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    private static class DeviceData implements IADData {

        private final Context context;
        private final DisplayMetrics metrics;

        DeviceData(Context context) {
            this.context = context;
            this.metrics = context.getResources().getDisplayMetrics();
        }

        @Override
        public int getScreenWidth() {
            return metrics.widthPixels;
        }

        @Override
        public int getScreenHeight() {
            return metrics.heightPixels;
        }

        @Override
        public int getDensityDpi() {
            return metrics.densityDpi;
        }

        @Override
        public String getAppVersion() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public String getOs() {
            return "android";
        }

        @Override
        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        @Override
        public String getAndroidId() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        /** Not readable without the phone permission, which this library does not ask for. */
        @Override
        public String getImei() {
            return "";
        }

        /** Android gives apps this fixed MAC. */
        @Override
        public String getMac() {
            return "02:00:00:00:00:00";
        }

        @Override
        public String getImsi() {
            return "";
        }

        @Override
        public String getNetwork() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }

        @Override
        public String getModel() {
            return Build.MODEL;
        }

        @Override
        public String getManufacturer() {
            return Build.MANUFACTURER;
        }

        /** No location is read. */
        @Override
        public String getLat() {
            return "";
        }

        @Override
        public String getLng() {
            return "";
        }

        @Override
        public String getAppPackageName() {
            return context.getPackageName();
        }

        @Override
        public String getUa() {
            return System.getProperty("http.agent", "");
        }
    }
}
