// Stand-in for the mediation SDK's config store (not served by any registry); a placement
// without a saved config gets the default one.
package ads.sdk.core.config;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {

    private static ConfigStore instance;

    public Context context;
    public boolean requesting;
    private final Map<String, RequestConfig> configs = new ConcurrentHashMap<>();

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public RequestConfig getConfig(String appId) {
        RequestConfig config = configs.get(appId);
        return config != null ? config : new RequestConfig(appId);
    }

    public boolean hasConfig(String appId) {
        return configs.containsKey(appId);
    }

    public void saveConfig(Context context, RequestConfig config) {
        configs.put(config.appId, config);
    }
}
