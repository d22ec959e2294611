// Stand-in for the mediation SDK's config refresher (not served by any registry).
package ads.sdk.core.common;

public class ConfigRefresher {

    private static final ConfigRefresher INSTANCE = new ConfigRefresher();

    public long lastRefreshTime;

    public static ConfigRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        lastRefreshTime = System.currentTimeMillis();
    }
}
