// Stand-in for the mediation SDK's ad source base (not served by any registry).
package adsdk.mediation.core.common;

import android.content.Context;

import adsdk.mediation.core.api.AdEvent;
import adsdk.mediation.core.api.AdItem;
import adsdk.mediation.core.api.AdObject;

import java.util.ArrayList;
import java.util.List;

public abstract class AdSourceBase {

    public List<AdItem> items = new ArrayList<>();

    public AdSourceBase(Context context) {
    }

    public abstract void release();

    public abstract void onPrepared(AdObject adObject);

    public abstract void onShown(AdEvent event);

    public abstract void onClicked();

    public synchronized void bindItems(AdObject adObject, List<? extends AdItem> list) {
        if (list != null) {
            items.addAll(list);
        }
    }
}
