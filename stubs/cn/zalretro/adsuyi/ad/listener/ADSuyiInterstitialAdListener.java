// Stand-in for the ADSuyi SDK's interstitial callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public interface ADSuyiInterstitialAdListener extends ADSuyiAdListener {

    void onAdReady(ADSuyiInterstitialAdInfo adInfo);
}
