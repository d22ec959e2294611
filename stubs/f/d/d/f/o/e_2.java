// Stand-in for TopOn's device info helper (obfuscated; not served).
package f.d.d.f.o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.TimeZone;

public class e_2 {
    private static String userAgent = "";

    /** Reads what later calls need. */
    public static void w(Context context) {
        userAgent = System.getProperty("http.agent", "");
    }

    public static String n() {
        return Build.VERSION.RELEASE;
    }

    public static int l() {
        return Build.VERSION.SDK_INT;
    }

    public static String q(Context context) {
        return context.getPackageName();
    }

    public static String m(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int k(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String i() {
        return Build.BRAND;
    }

    public static String f() {
        return Build.MODEL;
    }

    public static String o(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int u(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null ? info.getType() : -1;
    }

    public static String d() {
        return "";
    }

    public static String a() {
        return "";
    }

    public static String g(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String j() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String v(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.android.vending", 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String t() {
        return userAgent;
    }

    public static int h(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static String e(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The advertising id; none is read here. */
    public static String p() {
        return "";
    }

    public static String r(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }
}
