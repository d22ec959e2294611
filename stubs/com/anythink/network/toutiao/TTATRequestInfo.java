// Stand-in for the mediation SDK's Toutiao request info (not served by any registry).
package com.anythink.network.toutiao;

import ad.base.api.AdRequestInfo;

public class TTATRequestInfo extends AdRequestInfo {

    public TTATRequestInfo(String appId, String slotId, boolean personalizedTemplate) {
        requestParams.put("app_id", appId);
        requestParams.put("slot_id", slotId);
        requestParams.put("personalized_template", personalizedTemplate ? "1" : "0");
    }
}
