// Stand-in for the mediation SDK's app config (not served by any registry).
package ads.sdk.core.config;

public class RequestConfig {

    public String appId;
    /** Milliseconds a session is kept, app-wide and per placement. */
    public long sessionTimeout = 30 * 60 * 1000L;
    public long placementSessionTimeout = 30 * 60 * 1000L;
    public boolean loaded;

    public RequestConfig(String appId) {
        this.appId = appId;
    }
}
