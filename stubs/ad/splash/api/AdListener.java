// Stand-in for the mediation SDK's public splash listener (not served by any registry).
package ad.splash.api;

import ad.base.api.AdError;
import ad.base.api.AdObject;

public interface AdListener {

    void onAdLoaded();

    void onAdShow(AdObject ad);

    void onAdClick(AdObject ad);

    void onNoAdError(AdError error);

    void onAdDismiss(AdObject ad);
}
