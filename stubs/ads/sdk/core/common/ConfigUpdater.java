// Stand-in for the mediation SDK's config updater (not served by any registry).
package ads.sdk.core.common;

import android.content.Context;

import ads.sdk.core.config.ConfigStore;
import ads.sdk.core.config.RequestConfig;

public class ConfigUpdater {

    private static ConfigUpdater instance;

    public Context context;

    public static synchronized ConfigUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigUpdater();
            instance.context = context;
        }
        return instance;
    }

    public void update(RequestConfig config) {
        if (context != null) {
            ConfigStore.getInstance(context).saveConfig(context, config);
        }
    }
}
