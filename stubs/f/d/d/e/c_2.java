// Stand-in for TopOn's app strategy store (obfuscated; not served); it hands on to the ConfigStore its other callers use.
package f.d.d.e;

import android.content.Context;

import ads.sdk.core.config.ConfigStore;

public class c_2 {
    private final ConfigStore store;

    public c_2(ConfigStore store) {
        this.store = store;
    }

    public static c_2 a(Context context) {
        return new c_2(ConfigStore.getInstance(context));
    }

    /** The strategy of the app. */
    public a d(String appId) {
        return store.getConfig(appId);
    }
}
