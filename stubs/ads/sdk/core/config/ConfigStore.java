// Stand-in for the mediation SDK's config store (not served).
package ads.sdk.core.config;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    private static ConfigStore instance;
    public final Context context;
    public boolean requesting;
    private final Map<String, RequestConfig> saved = new ConcurrentHashMap<>();
    private final Map<String, RequestConfig> defaults = new ConcurrentHashMap<>();

    public ConfigStore(Context context) {
        this.context = context;
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) instance = new ConfigStore(context.getApplicationContext());
        return instance;
    }

    /** The saved config of the id, else a default one that is not loaded. */
    public RequestConfig getConfig(String id) {
        RequestConfig config = saved.get(id);
        if (config == null) {
            config = defaults.get(id);
            if (config == null) {
                config = new RequestConfig();
                defaults.put(id, config);
            }
        }
        return config;
    }

    public boolean hasConfig(String id) {
        return saved.containsKey(id);
    }

    public void saveConfig(Context context, RequestConfig config) {
        for (Map.Entry<String, RequestConfig> entry : defaults.entrySet()) {
            if (entry.getValue() == config) saved.put(entry.getKey(), config);
        }
    }
}
