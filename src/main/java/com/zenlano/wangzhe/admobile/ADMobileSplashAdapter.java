/*
 * Adapts an ADSuyi splash ad to the mediation layer's splash contract. loadCustomNetworkAd clears
 * mContainer, builds the SDK ad inside it with immersive mode off, attaches a listener and starts
 * the load on the calling thread. On mLoadListener, receipt becomes loaded and failure becomes a
 * load error. On mImpressionListener, expose, click and close become show, click and dismiss.
 * destory releases the SDK ad.
 */
package com.zenlano.wangzhe.admobile;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

import mediation.ads.splash.custom.base.SplashAdapterBase;
import app.ads.admobile.AdMobileAdapter;

import java.util.Map;

/**
 * Description : 开屏的接入实现
 */
public class ADMobileSplashAdapter extends SplashAdapterBase {

    /**
     * A new instance is built on every load and must be released through destory.
     */
    public ADSuyiSplashAd adSuyiSplashAd;//开屏


    @Override
    public String getNetworkName() {
        return "AdMobile Custom";
    }

    /**
     * Releases the SDK splash ad, so it no longer holds the Activity and container.
     */
    @Override
    public void destory() {
        if (adSuyiSplashAd != null) {
            adSuyiSplashAd.release();
            adSuyiSplashAd = null;
        }
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        ADSuyiSplashAdListener adSplashAdListener=new ADSuyiSplashAdListener() {

            // Countdown ticks are ignored, so the adapter reports no progress to the mediation
            // layer.
            @Override
            public void onADTick(long millisUntilFinished) {
                //获取倒计时时间回调，millisUntilFinished-剩余毫秒数
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                //广告填充回调，告知广告数据请求成功

                if (mLoadListener != null) {
                    mLoadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                //广告点击回调
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            // Skip reports nothing by itself; dismissal is reported only from onAdClose.
            @Override
            public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
                //广告跳过回调
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                //广告关闭回调
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismissed();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(adSuyiError.getCode() + "", adSuyiError.getError());
                }
            }
        };

        // Emptying the container first keeps views from an earlier load out of the new splash; a
        // null container is handed to the SDK unchanged.
        if (mContainer != null) {
            mContainer.removeAllViews();
        }

        // The context must be an Activity, or the cast throws ClassCastException before the SDK ad
        // exists.
        adSuyiSplashAd = new ADSuyiSplashAd((Activity) context, mContainer); //传入 Activity 类型 Context
        adSuyiSplashAd.setImmersive(false); //设置是否为沉浸式
        adSuyiSplashAd.setListener(adSplashAdListener);//设置广告监听

        adSuyiSplashAd.loadAd("e100998651c1afaf93");
    }


    @Override
    public String getNetworkSDKVersion() {
        return AdMobileAdapter.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

}
