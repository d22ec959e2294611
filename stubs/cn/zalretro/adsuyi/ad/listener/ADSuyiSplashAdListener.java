// Stand-in for the ADSuyi SDK's splash callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiSplashAdListener extends ADSuyiAdListener {

    void onADTick(long millisUntilFinished);

    void onAdSkip(ADSuyiAdInfo adInfo);
}
