// Stand-in for the mediation SDK's application context holder (not served by any registry).
package ads.sdk.core.config;

import android.content.Context;

public class AppContextHolder {

    private static AppContextHolder instance;

    public Context context;

    public static synchronized AppContextHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppContextHolder();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }
}
