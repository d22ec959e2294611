/*
 * Adapts a self-rendered KsNativeAd to the native feed interface. bindNativeAd stores the ad and,
 * for download ads, tracks download progress in downloadState. The getters read title,
 * description, icon, action text and images from the bound ad, and return null when none is bound.
 * registerViewForInteraction hands the container and click views to the ad and turns its click and
 * show callbacks into listener calls, showing a toast on a click before any download has begun.
 * releaseAdapter unbinds the ad and drops the cached image list.
 */
package cn.zalretro.adsuyi.adapter.ksad.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiActionType;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeVideoListener;
import cn.zalretro.adsuyi.util.ADSuyiToastUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 原生信息流
 * 自渲染
 */
public class NativeFeedAdapter extends KsadAdWrapper implements ADSuyiNativeFeedAdInfo {

    /**
     * Starts at 1. State 2 is entered on the first progress update, not when the download starts,
     * and a failed download leaves the state unchanged.
     */
    public int downloadState = 1;//下载状态 1->待下载 2->下载中 3->下载完成 4->已安装
    public boolean muteVideo;

    /**
     * Cache filled on the first getImageUrlList call made while an ad is bound; null after
     * release.
     */
    public List<String> imageUrls = new ArrayList<>();

    public NativeFeedAdapter(String adPlatformPositionId, boolean muteVideo) {
        super(adPlatformPositionId);
        this.muteVideo = muteVideo;
    }

    public void bindNativeAd(KsNativeAd nativeAd) {
        // This must run first, because getActionType reads the newly bound ad. With null it
        // returns -1, so unbinding never installs a download listener.
        super.setAdapterAdInfo(nativeAd);
        //下载类广告设置下载监听
        if (2 == getActionType()) {
            ((KsNativeAd) getAdapterAdInfo()).setDownloadListener(new KsAppDownloadListener() {
                @Override
                public void onIdle() {
                    downloadState = 1;
                }

                @Override
                public void onDownloadStarted() {

                }

                @Override
                public void onProgressUpdate(int progress) {
                    downloadState = 2;
                }

                @Override
                public void onDownloadFinished() {
                    downloadState = 3;
                }

                @Override
                public void onDownloadFailed() {

                }

                @Override
                public void onInstalled() {
                    downloadState = 4;
                }
            });
        }
    }

    @Override
    public String getTitle() {
        return getAdapterAdInfo() != null ? ((KsNativeAd) getAdapterAdInfo()).getAppName() : null;
    }

    @Override
    public String getDesc() {
        return getAdapterAdInfo() != null ? ((KsNativeAd) getAdapterAdInfo()).getAdDescription() : null;
    }

    @Override
    public int getActionType() {
        // 交互类型1为下载类广告
        if (getAdapterAdInfo() != null && ((KsNativeAd) getAdapterAdInfo()).getInteractionType() == 1) {
            return 2;
        }
        return -1;
    }

    @Override
    public String getCtaText() {
        // The action text is picked from the action type and the ad's own action description,
        // which is null when no ad is bound.
        return ADSuyiActionType.getActionTex(getActionType(), getAdapterAdInfo() != null ? ((KsNativeAd) getAdapterAdInfo()).getActionDescription() : null);
    }

    @Override
    public String getIconUrl() {
        return getAdapterAdInfo() != null ? ((KsNativeAd) getAdapterAdInfo()).getAppIconUrl() : null;
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup adContainer, View... clickView) {
        // Old click and touch listeners are always removed, but nothing is registered when no ad
        // is bound. The container is appended after any caller click views, so taps on it also
        // count as clicks.
        ADSuyiViewUtil.releaseClickTouchListener(adContainer, clickView);
        if (getAdapterAdInfo() != null) {
            List<View> clickViews = new ArrayList<>();
            if (clickView != null) {
                clickViews.addAll(Arrays.asList(clickView));
            }
            clickViews.add(adContainer);
            ((KsNativeAd) getAdapterAdInfo()).registerViewForInteraction(adContainer, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    // The toast shows only for a download ad that is still in state 1. Once
                    // progress updates have moved the state on, later clicks skip it.
                    if (view != null && ksNativeAd != null && 1 == downloadState && 2 == getActionType()) {
                        //Toast提示
                        ADSuyiToastUtil.show(view.getContext(), ksNativeAd.getAppName() + "开始下载");
                    }
                    if (getAdListener() != null) {
                        ((ADSuyiNativeAdListener) getAdListener()).onAdClick(NativeFeedAdapter.this);
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    if (getAdListener() != null) {
                        ((ADSuyiNativeAdListener) getAdListener()).onAdExpose(NativeFeedAdapter.this);
                    }
                }
            });
        }
    }

    @Override
    public void setVideoListener(ADSuyiNativeVideoListener listener) {

    }

    @Override
    public void onCloseClick(View view) {
        if (getAdListener() != null) {
            ((ADSuyiNativeAdListener) getAdListener()).onAdClose(NativeFeedAdapter.this);
        }
    }

    @Override
    public boolean isVideo() {
        // Material type 1 counts as video, and only video ads report a media view.
        return getAdapterAdInfo() != null && ((KsNativeAd) getAdapterAdInfo()).getMaterialType() == 1;
    }

    @Override
    public boolean hasMediaView() {
        return isVideo();
    }

    @Override
    public View getMediaView(@NonNull ViewGroup parentView) {
        ADSuyiViewUtil.releaseClickTouchListener(parentView);
        // The ad's video view is created only for video material, with the inverse of muteVideo as
        // its flag.
        if (parentView != null && isVideo()) {
            return ((KsNativeAd) getAdapterAdInfo()).getVideoView(parentView.getContext(), !muteVideo);
        }
        return null;
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public String getImageUrl() {
        // Returns the first cached URL, or null when the list is empty or has been released.
        List<String> imgArray = getImageUrlList();
        if (imgArray != null && !imgArray.isEmpty()) {
            return imgArray.get(0);
        }
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        // The list is built only while it is empty, and null or invalid images are skipped. For
        // example, three images with the second invalid give two URLs, and getImageUrl returns the
        // first. If every image is invalid, the list stays empty and is rebuilt on the next call.
        if (getAdapterAdInfo() != null && ((KsNativeAd) getAdapterAdInfo()).getImageList() != null && ((KsNativeAd) getAdapterAdInfo()).getImageList().size() > 0) {
            if (imageUrls != null && imageUrls.isEmpty()) {
                List<KsImage> imgArray = ((KsNativeAd) getAdapterAdInfo()).getImageList();
                for (int i = 0; i < imgArray.size(); i++) {
                    KsImage ksImage = imgArray.get(i);
                    if (ksImage != null && ksImage.isValid()) {
                        imageUrls.add(ksImage.getImageUrl());
                    }
                }
            }
        }
        return imageUrls;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // The download listener is cleared before unbinding. Afterwards imageUrls is null, so
        // getImageUrlList returns null and getImageUrl returns null.
        if (getAdapterAdInfo() != null) {
            ((KsNativeAd) getAdapterAdInfo()).setDownloadListener(null);
            bindNativeAd(null);
        }
        if (imageUrls != null) {
            imageUrls.clear();
            imageUrls = null;
        }
    }

    @Override
    public void setAdapterAdInfo(Object adInfo) {
        // Goes through bindNativeAd, so download tracking is set up on every path that sets the
        // ad.
        bindNativeAd((KsNativeAd) adInfo);
    }
}
