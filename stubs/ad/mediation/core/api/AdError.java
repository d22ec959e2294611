// Stand-in for the mediation SDK's internal ad error (not served by any registry).
package ad.mediation.core.api;

public class AdError extends ad.base.api.AdError {

    public AdError(String code, String platformCode, String platformMessage) {
        super(code, platformCode, platformMessage);
    }
}
