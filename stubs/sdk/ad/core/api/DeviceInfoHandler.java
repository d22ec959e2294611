// Stand-in for the mediation SDK's device info handler as the China plugin implements it (not
// served by any registry); it is the handler the SDK core looks up, with the request filler.
package sdk.ad.core.api;

import org.json.JSONObject;

import sdk.ad.core.request.RequestConfig;

public interface DeviceInfoHandler extends ads.sdk.core.device.DeviceInfoHandler {

    void fillRequestData(JSONObject requestJson, RequestConfig requestConfig);
}
