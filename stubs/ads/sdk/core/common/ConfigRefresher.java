// Stand-in for the mediation SDK's config refresher (not served).
package ads.sdk.core.common;

public class ConfigRefresher {
    private static final ConfigRefresher instance = new ConfigRefresher();
    public long lastRefresh;

    public static ConfigRefresher getInstance() {
        return instance;
    }

    public void refresh() {
        lastRefresh = System.currentTimeMillis();
    }
}
