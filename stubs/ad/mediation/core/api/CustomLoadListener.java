// Stand-in for the mediation SDK's load listener given to a custom network adapter (not served by
// any registry).
package ad.mediation.core.api;

public interface CustomLoadListener {

    void onAdLoaded();

    void onAdLoadError(String code, String message);
}
