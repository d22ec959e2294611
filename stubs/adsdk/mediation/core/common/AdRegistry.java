// Stand-in for the mediation SDK's ad cache (not served by any registry): slots are kept per
// placement, and a used slot leaves the cache.
package adsdk.mediation.core.common;

import android.content.Context;

import ads.common.AdAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRegistry {

    private static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<String, List<AdSlot>> slots = new ConcurrentHashMap<>();
    public final List<String> slotEvents = new ArrayList<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void addSlot(String placementId, AdSlot slot) {
        List<AdSlot> list = slots.get(placementId);
        if (list == null) {
            list = new ArrayList<>();
            slots.put(placementId, list);
        }
        slot.slotIndex = list.size();
        list.add(slot);
    }

    public synchronized AdSlot peekSlot(Context context, String placementId) {
        List<AdSlot> list = slots.get(placementId);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public synchronized void recordSlotEvent(String placementId, String adId) {
        slotEvents.add(placementId + ":" + adId);
    }

    public synchronized void markSlotUsed(Context context, AdAdapter source, int slotIndex) {
        for (List<AdSlot> list : slots.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).source == source && list.get(i).slotIndex == slotIndex) {
                    list.remove(i);
                    return;
                }
            }
        }
    }
}
