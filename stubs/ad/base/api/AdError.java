// Stand-in for the mediation SDK's public ad error (not served by any registry).
package ad.base.api;

public abstract class AdError {
}
