// Stand-in for the mediation SDK's banner events from a custom network adapter (not served by
// any registry).
package mediation.ads.banner.api;

public interface BannerImpressionCallback {

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
