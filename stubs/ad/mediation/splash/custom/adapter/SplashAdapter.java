// Stand-in for the mediation SDK's custom splash adapter base (not served by any registry).
package ad.mediation.splash.custom.adapter;

import android.view.ViewGroup;

import ad.mediation.core.api.AdAdapter;

public abstract class SplashAdapter extends AdAdapter {

    public ViewGroup mContainer;
    public SplashAdapterListener mImpressionListener;

    public void initAdContainer(ViewGroup container) {
        mContainer = container;
    }

    public void initSplashImpressionListener(SplashAdapterListener listener) {
        mImpressionListener = listener;
    }

    public void cleanImpressionListener() {
        mImpressionListener = null;
    }
}
