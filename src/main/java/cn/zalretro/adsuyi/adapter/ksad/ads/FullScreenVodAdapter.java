/*
 * Adapts a KsFullScreenVideoAd to the full-screen video interface. bindFullScreenAd stores the ad
 * and makes this object its interaction listener. showFullScreenVod plays the ad at most once per
 * adapter. The ad's callbacks go to the full-screen listener: play start as exposure, page dismiss
 * as close, play end as complete, and errors and clicks as themselves.
 */
package cn.zalretro.adsuyi.adapter.ksad.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * 全屏视频
 */
public class FullScreenVodAdapter extends KsadAdWrapper implements ADSuyiFullScreenVodAdInfo, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Set only after the show call has been issued, and then blocks every later show.
     */
    public boolean isShow;
    /**
     * Passed to the play config as showLandscape.
     */
    public boolean isImmersive;

    public FullScreenVodAdapter(String adPlatformPositionId, boolean isImmersive) {
        super(adPlatformPositionId);
        this.isImmersive = isImmersive;
    }

    public void bindFullScreenAd(KsFullScreenVideoAd fullScreenVideoAd) {
        super.setAdapterAdInfo(fullScreenVideoAd);
        if (getAdapterAdInfo() != null) {
            ((KsFullScreenVideoAd) getAdapterAdInfo()).setFullScreenVideoAdInteractionListener(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        bindFullScreenAd(null);
    }

    @Override
    public boolean isReady() {
        // Ready requires a bound ad that reports itself enabled.
        return getAdapterAdInfo() != null && ((KsFullScreenVideoAd) getAdapterAdInfo()).isAdEnable();
    }

    @Override
    public boolean hasShown() {
        return isShow;
    }

    @Override
    public void showFullScreenVod(Activity activity) {
        // Returns silently when any precondition fails: no activity, already released, not ready,
        // no ad, already shown or expired.
        if (activity == null
                || isReleased()
                || !isReady()
                || getAdapterAdInfo() == null
                || hasShown()
                || hasExpired()) {
            return;
        }
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(isImmersive)
                .build();
        ((KsFullScreenVideoAd) getAdapterAdInfo()).showFullScreenVideoAd(activity, playConfig);
        isShow = true;
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public void setAdapterAdInfo(Object adInfo) {
        // Goes through bindFullScreenAd, so the interaction listener is attached on every path
        // that sets the ad.
        bindFullScreenAd((KsFullScreenVideoAd) adInfo);
    }

    @Override
    public void onPageDismiss() {
        if (getAdListener() != null) {
            ((ADSuyiFullScreenVodAdListener) getAdListener()).onAdClose(this);
        }
    }

    @Override
    public void onVideoPlayError(int code, int extraCode) {
        // The SDK code becomes the error code and the extra code goes into the message. For
        // example, code 5 with extra code 2 gives an error with code 5 and message extraCode : 2.
        if (getAdListener() != null) {
            ((ADSuyiFullScreenVodAdListener) getAdListener()).onVideoError(this, new ADSuyiError(code, "extraCode : " + extraCode));
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (getAdListener() != null) {
            ((ADSuyiFullScreenVodAdListener) getAdListener()).onVideoComplete(this);
        }
    }

    @Override
    public void onVideoPlayStart() {
        // The start of playback is what gets reported as the exposure.
        if (getAdListener() != null) {
            ((ADSuyiFullScreenVodAdListener) getAdListener()).onAdExpose(this);
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdClicked() {
        if (getAdListener() != null) {
            ((ADSuyiFullScreenVodAdListener) getAdListener()).onAdClick(this);
        }
    }

}
