// Stand-in for the mediation SDK's ad error (not served); TopOn's f.d.d.c.m is the one made.
package ad.mediation.core.api;

public abstract class AdError {
    public abstract String getMessage();
}
