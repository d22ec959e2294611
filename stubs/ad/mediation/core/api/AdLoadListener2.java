// Stand-in for the mediation SDK's internal adapter load listener (not served by any registry).
package ad.mediation.core.api;

public interface AdLoadListener2 {

    void onAdDataLoaded();

    void onAdSuccess(AdResult... results);

    void onAdFailed(String code, String message);
}
