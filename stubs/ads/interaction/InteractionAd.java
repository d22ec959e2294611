// Stand-in for the ad mediation SDK's interstitial wrapper: no ad network is reached, so there is
// never an ad to show.
package ads.interaction;

import android.app.Activity;

public class InteractionAd {

    public InteractionAd(Activity activity, String placementId) {
    }

    /** Shows the interstitial when one is loaded: none ever is. */
    public void show(boolean autoLoad) {
    }
}
