// Stand-in for the ad mediation SDK's banner view. No ad network is reached: it takes the unit,
// listener and extras the app sets, and loading fills nothing, so the view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    /** The unit id. */
    public String c;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        c = unitId;
    }

    /**
     * The listener is dropped, so no load result ever reaches it.
     */
    public void setBannerAdListener(f.d.a.b.a listener) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** Loads a banner: there is none to load. */
    public void b(boolean refresh) {
    }
}
