// Stand-in for the mediation SDK's config updater (not served).
package ads.sdk.core.common;

import android.content.Context;

import ads.sdk.core.config.RequestConfig;

public class ConfigUpdater {
    private static ConfigUpdater instance;

    public ConfigUpdater(Context context) {
    }

    public static synchronized ConfigUpdater getInstance(Context context) {
        if (instance == null) instance = new ConfigUpdater(context);
        return instance;
    }

    /** There is no config server: the config is taken as it is. */
    public void update(RequestConfig config) {
        config.loaded = true;
    }
}
