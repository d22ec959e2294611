// Stand-in for the mediation SDK's custom splash adapter base under its second name (not served
// by any registry); it is the same base as ad.mediation.splash.custom.adapter.SplashAdapter.
package mediation.ads.splash.custom.base;

import ad.mediation.splash.custom.adapter.SplashAdapter;

public abstract class SplashAdapterBase extends SplashAdapter {
}
