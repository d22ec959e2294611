// Stand-in for the mediation SDK's loaded-ad result (not served by any registry).
package ad.mediation.core.api;

public class AdResult {
}
