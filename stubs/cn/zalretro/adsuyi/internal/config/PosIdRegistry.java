// Stand-in for the ADSuyi SDK's placement config store (not served): the placements the SDK's
// server config delivered, by id.
package cn.zalretro.adsuyi.internal.config;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;

import java.util.HashMap;
import java.util.Map;

public class PosIdRegistry {

    private static final PosIdRegistry instance = new PosIdRegistry();

    private final Map<String, ADSuyiPosId> posIds = new HashMap<>();

    public static PosIdRegistry getInstance() {
        return instance;
    }

    public synchronized void register(ADSuyiPosId posId) {
        posIds.put(posId.getPosId(), posId);
    }

    public synchronized ADSuyiPosId findPosId(String posId) {
        return posIds.get(posId);
    }
}
