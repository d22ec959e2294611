// Stand-in for the Kuaishou ad SDK's self-rendered native ad (not served).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {

    void setDownloadListener(KsAppDownloadListener listener);

    String getAppName();

    String getAdDescription();

    int getInteractionType();

    String getActionDescription();

    String getAppIconUrl();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    int getMaterialType();

    View getVideoView(Context context, boolean showVoice);

    List<KsImage> getImageList();

    interface AdInteractionListener {

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}
