// Stand-in for the mediation SDK's splash adapter listener (not served by any registry). The
// "shown" and "dismissed" events reach it under the names the adapters call.
package ad.mediation.splash.custom.adapter;

import ads.splash.listener.SplashEventListener;

public interface SplashAdapterListener extends SplashEventListener {

    void onImpression();

    void onClose();

    void onSplashAdClicked();

    @Override
    default void onSplashAdShow() {
        onImpression();
    }

    @Override
    default void onSplashAdDismiss() {
        onClose();
    }

    default void onSplashAdDismissed() {
        onClose();
    }
}
