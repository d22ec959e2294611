/*
 * Base for full-screen ad adapters: internalShow stores the impression callback before handing off
 * to the subclass's show, and clearImpressionListener drops that callback again.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.mediation.core.api.AdAdapter;

public abstract class FullScreenAd extends AdAdapter {

    public ImpressionListener mImpressionListener;

    public void clearImpressionListener() {
        mImpressionListener = null;
    }

    public final void internalShow(Activity activity, ImpressionListener callback) {

        mImpressionListener = callback;
        show(activity);
    }

    public abstract void show(Activity activity);

}
