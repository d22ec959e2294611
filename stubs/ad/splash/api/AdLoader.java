// Stand-in for the mediation SDK's public splash ad (not served by any registry): it loads through
// the app's ad.splash.SplashLoader with the unit the placement config names.
package ad.splash.api;

import android.app.Activity;
import android.view.ViewGroup;

import ad.base.api.AdObject;
import ad.base.api.AdRequestInfo;
import ad.mediation.core.api.AdError;
import ad.mediation.core.common.PlacementConfig;
import ad.mediation.splash.listener.SplashAdListener;
import ad.splash.SplashLoader;
import ad.splash.SplashRequest;

public class AdLoader {

    public SplashLoader splashLoader;

    public AdLoader(Activity activity, ViewGroup container, String placementId, AdRequestInfo requestInfo, final AdListener listener) {
        splashLoader = new SplashLoader(activity, placementId);
        SplashRequest request = new SplashRequest();
        request.activity = activity;
        request.container = container;
        request.unitGroup = PlacementConfig.getInstance().getUnitGroup(placementId, requestInfo);
        request.listener = new SplashAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onNoAdError(AdError error) {
                listener.onNoAdError(error);
            }

            @Override
            public void onAdShow(AdObject ad) {
                listener.onAdShow(ad);
            }

            @Override
            public void onAdClick(AdObject ad) {
                listener.onAdClick(ad);
            }

            @Override
            public void onAdDismiss(AdObject ad) {
                listener.onAdDismiss(ad);
            }
        };
        splashLoader.startLoad(request);
    }
}
