// Stand-in for the ADSuyi SDK's draw video ad info (not served).
package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodVideoListener;

public interface ADSuyiDrawVodAdInfo extends ADSuyiAdInfo {

    void render(ViewGroup parentView);

    View getMediaView(ViewGroup parentView);

    void setVideoListener(ADSuyiDrawVodVideoListener listener);
}
