// Stand-in for the mediation SDK's interstitial events from a custom network adapter (not served
// by any registry).
package mediation.ads.interstitial.api;

import ad.display.ImpressListener;

public interface InterstitialImpressionCallback extends ImpressListener {

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
