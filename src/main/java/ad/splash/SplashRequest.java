/*
 * Carries the activity, container and listener that SplashLoader and SplashView read from a splash
 * request.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import ad.mediation.core.common.AdRequest;
import ad.mediation.splash.listener.SplashAdListener;

public final class SplashRequest extends AdRequest {

    public Activity activity;
    public ViewGroup container;
    public SplashAdListener listener;

}
