/*
 * Adapts an ADSuyi banner ad to the mediation layer's banner contract. loadCustomNetworkAd builds
 * the SDK ad inside the parent of mATBannerView and attaches a listener. That listener turns SDK
 * events into load results for mLoadListener, and into shown, clicked and closed events for
 * mImpressionEventListener. Each listener is checked for null before it is called. destory
 * detaches the listener and drops the SDK ad.
 */
package com.zenlano.wangzhe.admobile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

import mediation.ads.banner.custom.base.BannerAdapterBase;
import mediation.ads.banner.api.BannerImpressionCallback;
import app.ads.admobile.AdMobileAdapter;

import java.util.Map;

public class ADMobileBannerAdapter extends BannerAdapterBase {
    /**
     * Holds the SDK ad from load until destory, which detaches its listener so later SDK events
     * reach no callback.
     */
    public ADSuyiBannerAd suyiBannerAd;

    public View mBannerView;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // A receive maps to loaded and a failure to a load error, while expose, click and close
        // become impression events; each is forwarded only when its listener is set.
        ADSuyiBannerAdListener bannerAdListener = new ADSuyiBannerAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionEventListener != null) {
                    ((BannerImpressionCallback) mImpressionEventListener).onAdShown();
                }
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionEventListener != null) {
                    ((BannerImpressionCallback) mImpressionEventListener).onAdClicked();
                }
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionEventListener != null) {
                    ((BannerImpressionCallback) mImpressionEventListener).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (mLoadListener != null) {
                    // The numeric code becomes a string by concatenation, e.g. code 5 becomes "5",
                    // to fit the string-based error callback.
                    mLoadListener.onAdLoadError(error.getCode() + "", error.getError());
                }
            }


        };
        // The context must be an Activity and the banner view's parent must be a FrameLayout;
        // otherwise the cast throws ClassCastException before any load starts.
        suyiBannerAd = new ADSuyiBannerAd((Activity) context, (FrameLayout) mATBannerView.getParent());
        suyiBannerAd.setListener(bannerAdListener);


        suyiBannerAd.loadAd("f928b02c706f665531");




    }

    @Override
    public void destory() {
        mBannerView = null;
        if (suyiBannerAd != null) {
            suyiBannerAd.setListener(null);
            suyiBannerAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return "AdMobile Custom";
    }


    @Override
    public String getNetworkSDKVersion() {
        return AdMobileAdapter.getInstance().getNetworkVersion();
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }
}
