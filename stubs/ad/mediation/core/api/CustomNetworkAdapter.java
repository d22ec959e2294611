// Stand-in for the mediation SDK's custom network adapter contract (not served by any registry).
package ad.mediation.core.api;

import android.content.Context;

import java.util.Map;

public interface CustomNetworkAdapter {

    void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    void destory();

    String getNetworkName();

    String getNetworkSDKVersion();

    String getNetworkPlacementId();

    default boolean isAdReady() {
        return false;
    }
}
