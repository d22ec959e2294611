// Stand-in for the ADSuyi SDK's banner ad (not served): answers no fill.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

public class ADSuyiBannerAd extends ADSuyiBaseAd<ADSuyiBannerAdListener> {

    public ADSuyiBannerAd(Activity activity, FrameLayout container) {
        super(activity);
    }
}
