// Stand-in for the mediation SDK's own-ad event listener (not served by any registry).
package ads.event;

public interface AdEventListener {

    void onAdShow();

    void onAdClick();

    void onAdClosed();
}
