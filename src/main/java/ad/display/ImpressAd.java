package ad.display;

import android.app.Activity;

import adsdk.mediation.core.api.AdObject;

/**
 * Base for ads that are shown with an impression listener.
 */
public abstract class ImpressAd extends AdObject {

    public ImpressListener mImpressListener;

    /**
     * Start rendering and presenting this ad.
     */
    public abstract void show(Activity activity);

    /**
     * Clear the impression listener.
     */
    public void clearImpressionListener() {
        mImpressListener = null;
    }

    /**
     * Set the impression listener and invoke show.
     */
    public final void internalShow(Activity activity, ImpressListener listener) {
        // The listener is stored before show runs, so show implementations can read
        // mImpressListener. It stays set until clearImpressionListener is called.
        mImpressListener = listener;
        show(activity);
    }
}
