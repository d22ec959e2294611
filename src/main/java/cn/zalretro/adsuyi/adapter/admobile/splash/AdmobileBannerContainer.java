/*
 * Shows an Admobile native ad as a banner that reloads itself. The constructor builds a web click
 * view and a close view, then calls onRefresh, which asks the ad client for a "BANNER" ad
 * delivered to loadListener. On success the listener releases any previous wrapper, reports
 * onAdReceive, renders the ad image as HTML and wires touch tracking. It then calls refreshView
 * with an exposure checker that calls back into onExpose. BannerClickListener and
 * BannerCloseListener read the public adInfo and adListener, so they always act on the current ad.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import zalverio.library.ad.IAdmobileAdClient;
import zalverio.library.ad.listener.AdLoadListener;
import zalverio.library.ad.model.IAdmNativeAd;
import zalverio.library.business.AdmobileAdClient;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiBannerAdContainer;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebClickView;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebView;
import cn.zalretro.adsuyi.adapter.admobile.R;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileAdWrapper;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

/**
 *         banner 广告view封装
 */

public class AdmobileBannerContainer extends ADSuyiBannerAdContainer implements ADSuyiExposeListener {
    /**
     * Taken from the shared AdmobileAdClient instance in the constructor; release sets it to null,
     * which onRefresh checks before loading.
     */
    public IAdmobileAdClient adClient;
    public String posId;
    public boolean muted;
    public boolean autoPlay;
    public String sceneKey;
    /**
     * Wrapper for the ad on screen: null until the first successful load, replaced on every later
     * success, and null again after release.
     */
    public AdmobileAdWrapper<ADSuyiBannerAdListener, IAdmNativeAd> adInfo;
    public ADSuyiBannerAdListener adListener;

    public ADSuyiWebClickView clickView;
    public ImageView closeView;

    // 创建广告的监听
    public AdLoadListener loadListener = new AdLoadListener() {
        @Override
        public void onSuccess(IAdmNativeAd admNativeAd) {
            if (clickView == null) {
                return;
            }
            if (clickView.getClickView() == null || clickView.getAdSuyiWebView() == null) {
                return;
            }
            if (admNativeAd == null) {
                return;
            }
            if (adListener == null) {
                return;
            }
            // 释放旧的 adInfo
            if (adInfo != null) {
                // The previous wrapper is released before it is replaced, so each reload frees the
                // ad it supersedes.
                adInfo.release();
                adInfo = null;
            }
            // 赋值新的
            adInfo = new AdmobileAdWrapper<>(posId);
            adInfo.setAdapterAdInfo(admNativeAd);
            adInfo.setAdListener(adListener);
            adListener.onAdReceive(adInfo);
            // 广告view 展示
            clickView.setBackgroundColor(0xFFFFFFFF);
            // 触摸区域添加
            adInfo.getAdapterAdInfo().readyTouch(clickView.getClickView());
            clickView.getAdSuyiWebView().loadHtml(ADSuyiWebView.getImageHtml(admNativeAd.getImageUrl(), 0));

            // 添加曝光监听
            refreshView(clickView, closeView, new ADSuyiExposeChecker(AdmobileBannerContainer.this));
            // 添加角标
            clickView.addTargetView();
        }

        @Override
        public void onFailed(String error) {
            if (adListener != null) {
                // Failures are reported under the platform name "admobile" with this position id,
                // and the SDK's message is appended to the description.
                adListener.onAdFailed(ADSuyiError.createErrorDesc("admobile",
                        posId, -10002, "广告获取失败, 数据为空, " + error));
            }
        }
    };

    public AdmobileBannerContainer(Context context, String posId, boolean muted, boolean autoPlay, String sceneKey,
                                   long refreshInterval, ADSuyiAdSize size, ADSuyiBannerAdListener listener) {
        super(context, refreshInterval, size);
        this.adClient = AdmobileAdClient.getInstance().getAdmobileAdClient();
        this.posId = posId;
        this.muted = muted;
        this.autoPlay = autoPlay;
        this.sceneKey = sceneKey;
        this.adListener = listener;
        // A null size sends 0 for both width and height.
        adClient.setAdSize(size == null ? 0 : size.getWidth(), size == null ? 0 : size.getHeight());

        clickView = new ADSuyiWebClickView(getContext(), R.drawable.adsuyi_admobile_platform_icon, false);
        // Clicks are taken on the inner click view, not on the container itself.
        clickView.getClickView().setOnClickListener(new BannerClickListener(this));
        addView(clickView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        closeView = ADSuyiViewUtil.getDefaultCloseView(getContext());
        // The close view is not added here; it is passed to refreshView on each successful load.
        closeView.setOnClickListener(new BannerCloseListener(this));
        // Starts the first load right away; clickView must already exist, because onSuccess drops
        // any result when clickView or its inner views are missing.
        onRefresh();
    }

    @Override
    public void onExpose() {
        // Exposure goes to the SDK against the click view first, then to the listener; nothing
        // here stops a repeated call from reporting twice.
        if (clickView != null && clickView.getClickView() != null) {
            if (adInfo != null && adInfo.getAdapterAdInfo() != null) {
                adInfo.getAdapterAdInfo().adExposure(clickView.getClickView());
            }
        }
        if (adListener != null && adInfo != null) {
            adListener.onAdExpose(adInfo);
        }
    }

    @Override
    public void onRefresh() {
        if (adClient != null && loadListener != null) {
            adClient.loadAd(muted, autoPlay, "BANNER", posId, sceneKey, loadListener);
        }
    }

    @Override
    public void release() {
        // Nulling loadListener makes any later onRefresh skip loading, and nulling adListener
        // silences every callback that checks it.
        loadListener = null;
        adListener = null;
        if (adInfo != null) {
            adInfo.release();
            adInfo = null;
        }
        if (adClient != null) {
            adClient.release();
            adClient = null;
        }
        if (clickView != null) {
            clickView.release();
            clickView = null;
        }
        // The container detaches itself from its parent and drops its children before the base
        // class does its own cleanup.
        ADSuyiViewUtil.removeSelfFromParent(this);
        removeAllViews();
        super.release();
    }
}
