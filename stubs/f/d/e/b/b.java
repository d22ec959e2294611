// Stand-in for the ad mediation SDK's interstitial listener (obfuscated name), declared from its
// caller app.ads.RewardAdListener: which event each method reports is the order f.d.e.b.a calls them in.
package f.d.e.b;

import f.d.d.c.a;
import f.d.d.c.m;

public interface b {
    /** The ad was shown. */
    void a(a adInfo);

    /** The ad was clicked. */
    void b(a adInfo);

    /** Loading failed. */
    void c(m adError);

    /** The ad was closed. */
    void d(a adInfo);

    /** Playing the video failed. */
    void e(m adError);

    /** The video started playing. */
    void f(a adInfo);

    /** The ad was loaded. */
    void g();

    /** The video played to its end. */
    void h(a adInfo);
}
