// Stand-in for the mediation's placement config, which the SDK fetches from its server (not
// served by any registry): every placement is served by the app's own custom splash adapter.
package ad.mediation.core.common;

import ad.base.api.AdRequestInfo;
import ad.mediation.core.api.UnitGroupInfo;

import java.util.HashMap;

public class PlacementConfig {

    private static final PlacementConfig INSTANCE = new PlacementConfig();

    public String splashAdapterClassName = "com.zenlano.wangzhe.admobile.ADMobileSplashAdapter";

    public static PlacementConfig getInstance() {
        return INSTANCE;
    }

    public UnitGroupInfo getUnitGroup(String placementId, AdRequestInfo requestInfo) {
        UnitGroupInfo unitGroup = new UnitGroupInfo();
        unitGroup.className = splashAdapterClassName;
        unitGroup.adSourceId = requestInfo != null ? requestInfo.adSourceId : "";
        unitGroup.requestParamMap = requestInfo != null ? new HashMap<>(requestInfo.requestParams) : new HashMap<String, Object>();
        unitGroup.requestParamMap.put("placement_id", placementId);
        return unitGroup;
    }
}
