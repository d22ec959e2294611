// Stand-in for the mediation SDK's config request callback (not served).
package ads.sdk.core.config;

public class ConfigCallback {

    public ConfigCallback(ConfigStore configStore, String appId) {
    }
}
