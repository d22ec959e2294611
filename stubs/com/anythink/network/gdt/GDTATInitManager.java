// Stand-in for the mediation SDK's GDT network adapter init manager (not served by any registry): a holds the loaded ads by request id.
package com.anythink.network.gdt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GDTATInitManager {

    private static final GDTATInitManager INSTANCE = new GDTATInitManager();

    public Map<String, Object> a = new ConcurrentHashMap<>();

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }
}
