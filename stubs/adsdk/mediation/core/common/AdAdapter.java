// Stand-in for the mediation SDK's native placement load manager base (not served by any
// registry).
package adsdk.mediation.core.common;

import android.content.Context;

import adsdk.mediation.core.api.AdEvent;

public abstract class AdAdapter {

    public Context context;
    public String placementId;
    public AdSlot attachedSlot;
    public int refreshCount;

    public AdAdapter(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void attachSlot(AdSlot slot) {
        attachedSlot = slot;
    }

    public void refresh() {
        refreshCount++;
    }

    public void reset() {
        attachedSlot = null;
    }

    public abstract void onShown(AdParams params, AdEvent event);

    public abstract void onClicked(AdParams params);

    public abstract AdSourceBase createSource(AdParams params);
}
