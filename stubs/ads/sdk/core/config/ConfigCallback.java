// Stand-in for the mediation SDK's config request callback (not served by any registry).
package ads.sdk.core.config;

public class ConfigCallback {

    public final ConfigStore store;
    public final String appId;

    public ConfigCallback(ConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    public void onLoaded(RequestConfig config) {
        config.loaded = true;
        store.saveConfig(store.context, config);
        store.requesting = false;
    }

    public void onFailed(String message) {
        store.requesting = false;
    }
}
