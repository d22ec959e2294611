// Stand-in for the mediation SDK's config request; there is no config server, so it only records the request (not served).
package ads.sdk.core.common;

import android.content.Context;
import android.util.Log;

import ads.sdk.core.config.ConfigCallback;

public class ConfigRequest {
    public final String appId;

    public ConfigRequest(Context context, String appId, String appKey) {
        this.appId = appId;
    }

    public void start(int type, ConfigCallback callback) {
        Log.i("anythink", "config request " + type + " for " + appId);
    }
}
