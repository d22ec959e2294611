// Stand-in for the ad mediation SDK's rewarded-video listener (obfuscated name), declared from
// its callers in app.ads: which event each method reports is the order f.d.h.b.a calls them in.
package f.d.h.b;

import f.d.d.c.a;
import f.d.d.c.m;

public interface b {
    /** Loading failed. */
    void a(m adError);

    /** The ad was clicked. */
    void b(a adInfo);

    /** The ad was closed. */
    void c(a adInfo);

    /** The reward was earned. */
    void d(a adInfo);

    /** The video played to its end. */
    void e(a adInfo);

    /** The video started playing. */
    void f(a adInfo);

    /** Playing failed. */
    void g(m adError, a adInfo);

    /** The ad was loaded. */
    void h();
}
