// Stand-in for the mediation SDK's placement load manager base (not served by any registry).
package ad.mediation.core.common;

import android.content.Context;

import ad.mediation.core.api.AdError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdLoader {

    public Context context;
    public String placementId;
    public Map<String, AdView> loaderMap = new ConcurrentHashMap<>();

    public AdLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public abstract void onAdLoaded(AdRequest request);

    public abstract void onAdError(AdRequest request, AdError error);

    public abstract boolean loadAd(String adPosition, String placementId, AdRequest request);

    public abstract AdView createView(AdRequest request);

    public abstract boolean isLoading();

    /** Loads under a new session key; the view made for the load is kept under that key. */
    public final boolean startLoad(AdRequest request) {
        if (isLoading()) {
            return false;
        }
        String sessionKey = SessionKeyHelper.getInstance().newSessionKey(placementId);
        loaderMap.put(sessionKey, createView(request));
        return loadAd(sessionKey, placementId, request);
    }
}
