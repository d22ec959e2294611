// Stand-in for the mediation SDK's config request callback (not served).
package ads.sdk.core.config;

public class ConfigCallback {
    public final ConfigStore configStore;
    public final String appId;

    public ConfigCallback(ConfigStore configStore, String appId) {
        this.configStore = configStore;
        this.appId = appId;
    }
}
