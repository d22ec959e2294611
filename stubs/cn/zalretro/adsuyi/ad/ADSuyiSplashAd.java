// Stand-in for the ADSuyi SDK's splash ad (not served): answers no fill.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd extends ADSuyiBaseAd<ADSuyiSplashAdListener> {

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity);
    }

    /** No splash is shown, so the layout mode changes nothing. */
    public void setImmersive(boolean immersive) {
    }
}
