// Stand-in for the mediation SDK's config request (not served by any registry): there is no
// config server, so the request fails.
package ads.sdk.core.common;

import android.content.Context;

import ads.sdk.core.config.ConfigCallback;

public class ConfigRequest {

    public final Context context;
    public final String appId;
    public final String appKey;

    public ConfigRequest(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    public void start(int requestType, ConfigCallback callback) {
        callback.onFailed("no config server for app " + appId);
    }
}
