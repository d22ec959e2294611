// Stand-in for the mediation SDK's device info handler as the China plugin implements it (not
// served by any registry); it is the handler the SDK core looks up, with the request filler.
package sdk.ad.core.api;

import org.json.JSONObject;

import f.d.d.e.a;
import sdk.ad.core.request.RequestConfig;

public interface DeviceInfoHandler extends ads.sdk.core.device.DeviceInfoHandler {

    void fillRequestData(JSONObject requestJson, RequestConfig requestConfig);

    /** The SDK core hands its strategy, whose id policy is the request config's data. */
    @Override
    default void fillRequestData(JSONObject requestJson, a strategy) {
        RequestConfig requestConfig = null;
        if (strategy != null) {
            requestConfig = new RequestConfig();
            requestConfig.data = strategy.u;
        }
        fillRequestData(requestJson, requestConfig);
    }
}
