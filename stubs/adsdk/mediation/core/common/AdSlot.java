// Stand-in for the mediation SDK's cached-ad slot (not served by any registry).
package adsdk.mediation.core.common;

import ads.common.AdAdapter;

public class AdSlot {

    public Object ad;
    public AdAdapter source;
    public int showCount;
    public int slotIndex;

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
