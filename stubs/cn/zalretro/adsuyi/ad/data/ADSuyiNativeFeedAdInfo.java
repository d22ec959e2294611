// Stand-in for the ADSuyi SDK's self-rendered native feed ad info (not served).
package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeVideoListener;

import java.util.List;

public interface ADSuyiNativeFeedAdInfo extends ADSuyiAdInfo {

    String getTitle();

    String getDesc();

    int getActionType();

    String getCtaText();

    String getIconUrl();

    void registerViewForInteraction(ViewGroup adContainer, View... clickView);

    void setVideoListener(ADSuyiNativeVideoListener listener);

    void onCloseClick(View view);

    boolean isVideo();

    boolean hasMediaView();

    View getMediaView(ViewGroup parentView);

    boolean isNativeExpress();

    String getImageUrl();

    List<String> getImageUrlList();
}
