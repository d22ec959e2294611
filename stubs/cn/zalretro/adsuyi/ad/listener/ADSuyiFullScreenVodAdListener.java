// Stand-in for the ADSuyi SDK's full-screen video callbacks (not served).
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiFullScreenVodAdListener extends ADSuyiAdListener {

    void onVideoError(ADSuyiFullScreenVodAdInfo adInfo, ADSuyiError error);

    void onVideoComplete(ADSuyiFullScreenVodAdInfo adInfo);
}
