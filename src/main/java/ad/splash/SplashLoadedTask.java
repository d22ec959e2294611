/*
 * Runnable that tells the session's listener, if it is still set, that the splash ad has loaded.
 */
package ad.splash;

public final class SplashLoadedTask implements Runnable {

    public final SplashSession session;

    public SplashLoadedTask(SplashSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        if (session.adListener != null) {
            session.adListener.onAdLoaded();
        }
    }
}
