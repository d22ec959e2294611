// Stand-in for the mediation SDK's app context holder (not served).
package ads.sdk.core.config;

import android.content.Context;

public class AppContextHolder {
    private static AppContextHolder instance;
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public static synchronized AppContextHolder getInstance(Context context) {
        if (instance == null) instance = new AppContextHolder(context.getApplicationContext());
        return instance;
    }
}
