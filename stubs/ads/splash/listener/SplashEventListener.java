// Stand-in for the mediation SDK's custom splash event listener (not served by any registry).
package ads.splash.listener;

public interface SplashEventListener {

    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
