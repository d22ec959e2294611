// Stand-in for the mediation SDK's ad error (not served); TopOn's f.d.d.c.m is the one made. It is
// the public ad.base.api.AdError the screens get.
package ad.mediation.core.api;

public abstract class AdError extends ad.base.api.AdError {
    public abstract String getMessage();
}
