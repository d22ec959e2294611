// Stand-in for the mediation SDK's per-load view manager base (not served by any registry).
package ad.mediation.core.common;

import android.content.Context;
import android.util.Log;

import ad.mediation.core.api.AdAdapter;
import ad.mediation.core.api.AdError;
import ad.mediation.core.api.UnitGroupInfo;

public abstract class AdView {

    public Context context;
    public boolean destroyed;
    public String viewTag = "";

    public AdView(Context context) {
        this.context = context;
    }

    public abstract void onLoadFailed(AdError error);

    public abstract void onReady();

    public abstract void onAdapterAttached(AdAdapter adapter);

    public abstract void onAdapterFailed(AdAdapter adapter, AdError error);

    public abstract void onDetach();

    public abstract void destroy();

    public void reportAdapterError(UnitGroupInfo unitGroupInfo, AdAdapter adapter, AdError error) {
        Log.w("anythink", "adapter " + (unitGroupInfo != null ? unitGroupInfo.getClassName() : "") + " failed: " + error.getMessage());
    }
}
