/*
 * Runnable that ends a failed splash request: it releases the adapter when one is given, reports
 * the error to the session's listener, then clears that listener so no later callback reaches it.
 */
package ad.splash;

import ad.mediation.core.api.AdError;
import ad.mediation.splash.custom.adapter.SplashAdapter;

public final class SplashFailTask implements Runnable {

    public final SplashSession session;

    public final SplashAdapter adapter;
    public final AdError error;

    public SplashFailTask(SplashSession session, SplashAdapter adapter, AdError error) {
        this.session = session;
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public final void run() {
        if (adapter != null) {
            adapter.destory();
        }

        if (session.adListener != null) {
            session.adListener.onNoAdError(error);
        }
        session.adListener = null;
    }
}
