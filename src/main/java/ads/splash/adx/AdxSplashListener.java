/*
 * Forwards ad show, click and close events to the splash listener held by the wrapped adapter,
 * mapping them to splash show, clicked and dismiss callbacks.
 */
package ads.splash.adx;

import com.anythink.network.adx.AdxATSplashAdapter;

import ads.event.AdEventListener;
import ads.splash.listener.SplashEventListener;

public final class AdxSplashListener implements AdEventListener {
    public final AdxATSplashAdapter adapter;

    public AdxSplashListener(AdxATSplashAdapter adxATSplashAdapter) {
        this.adapter = adxATSplashAdapter;
    }

    @Override
    public final void onAdShow() {
        // The listener is read from the adapter on each event, not cached, and events are dropped
        // while it is null.
        SplashEventListener m = this.adapter.mImpressionListener;
        if (m != null) {
            m.onSplashAdShow();
        }
    }

    @Override
    public final void onAdClick() {
        SplashEventListener m = this.adapter.mImpressionListener;
        if (m != null) {
            m.onSplashAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        SplashEventListener m = this.adapter.mImpressionListener;
        if (m != null) {
            m.onSplashAdDismiss();
        }
    }
}
