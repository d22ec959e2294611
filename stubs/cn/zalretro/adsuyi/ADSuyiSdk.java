// Stand-in for the ADSuyi SDK's entry point (not served): keeps the application context the
// SDK works with.
package cn.zalretro.adsuyi;

import android.content.Context;

public class ADSuyiSdk {

    public static final String SDK_VERSION = "stand-in-1.0";

    private static final ADSuyiSdk instance = new ADSuyiSdk();

    private Context context;

    public static ADSuyiSdk getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }
}
