/*
 * Adapts a KsDrawAd to the draw video ad interface. bindDrawAd stores the ad and registers this
 * object as its interaction listener. getMediaView returns the ad's own view, sized from adSize
 * when needed. The ad's click and show callbacks are forwarded to the draw listener.
 */
package cn.zalretro.adsuyi.adapter.ksad.ads;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodVideoListener;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsDrawAd;

/**
 * Draw视频广告
 */
public class DrawVodAdapter extends KsadAdWrapper implements ADSuyiDrawVodAdInfo, KsDrawAd.AdInteractionListener {

    /**
     * Fallback size for the draw view, used only when the view has no layout params of its own.
     * Set to null on release.
     */
    public ADSuyiAdSize adSize;

    public DrawVodAdapter(String adPlatformPositionId, ADSuyiAdSize adSize) {
        super(adPlatformPositionId);
        this.adSize = adSize;
    }

    /**
     * Passing null stores null and skips listener registration; releaseAdapter unbinds this way.
     */
    public void bindDrawAd(KsDrawAd drawAd) {
        super.setAdapterAdInfo(drawAd);
        if (getAdapterAdInfo() != null) {
            ((KsDrawAd) getAdapterAdInfo()).setAdInteractionListener(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        bindDrawAd(null);
        adSize = null;
    }

    @Override
    public void render(ViewGroup parentView) {
        // Only removes click and touch listeners from the parent. The ad's view itself comes from
        // getMediaView.
        ADSuyiViewUtil.releaseClickTouchListener(parentView);
    }

    @Override
    public View getMediaView(ViewGroup parentView) {
        ADSuyiViewUtil.releaseClickTouchListener(parentView);
        // Returns null when no ad is bound; a null draw view from the ad is also returned as is.
        if (getAdapterAdInfo() != null) {
            View drawView = ((KsDrawAd) getAdapterAdInfo()).getDrawView(parentView.getContext());
            if (drawView != null) {
                // Layout params already set by the ad take priority. For example, an adSize of
                // 1080 by 1920 applied here gives params 1080 wide and 1920 high.
                if (adSize != null && drawView.getLayoutParams() == null) {
                    drawView.setLayoutParams(new ViewGroup.LayoutParams(adSize.getWidth(), adSize.getHeight()));
                }
            }
            return drawView;
        }
        return null;
    }

    @Override
    public void setVideoListener(ADSuyiDrawVodVideoListener listener) {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayPause() {

    }

    @Override
    public void onVideoPlayResume() {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayError() {

    }

    /**
     * Generic setters go through bindDrawAd, so an ad set this way also gets this listener
     * attached.
     */
    @Override
    public void setAdapterAdInfo(Object adInfo) {
        bindDrawAd((KsDrawAd) adInfo);
    }

    @Override
    public void onAdClicked() {
        if (getAdListener() != null) {
            ((ADSuyiDrawVodAdListener) getAdListener()).onAdClick(this);
        }
    }

    @Override
    public void onAdShow() {
        if (getAdListener() != null) {
            ((ADSuyiDrawVodAdListener) getAdListener()).onAdExpose(this);
        }
    }

}
