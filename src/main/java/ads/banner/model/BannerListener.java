/*
 * Callbacks for a banner ad's load, prepare, show, click and close events, and for load or show
 * failures.
 */
package ads.banner.model;

import ads.common.AdInfo;

public interface BannerListener {
    void onAdLoaded();

    void onAdPrepared(AdInfo adImpressionListener);

    void onAdShow(AdInfo adImpressionListener);

    void onAdClose();

    void onAdClick(AdInfo adImpressionListener);

    void onLoadFailed(String str);

    void onShowFailed(String str);
}
