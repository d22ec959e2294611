// Stand-in for the mediation SDK's internal splash listener (not served by any registry).
package ad.mediation.splash.listener;

import ad.base.api.AdObject;
import ad.mediation.core.api.AdError;

public interface SplashAdListener {

    void onAdLoaded();

    void onNoAdError(AdError error);

    void onAdShow(AdObject ad);

    void onAdClick(AdObject ad);

    void onAdDismiss(AdObject ad);
}
