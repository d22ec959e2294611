/*
 * Adapts an ADSuyi rewarded video ad to the mediation layer's full-screen contract.
 * loadCustomNetworkAd posts loadAd to the main thread. loadAd first releases any previous ad
 * through destory, then builds a new SDK ad and listener. Receiving ad data stores the info and
 * reports loaded, while reward, video end, click, show and close go to mImpressionListener. show
 * plays the stored info only when it is unexpired, not yet shown and ready, and isAdReady reports
 * that data is present and ready.
 */
package com.zenlano.wangzhe.admobile;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import mediation.ads.rewardvideo.api.RewardVideoImpressionCallback;
import ad.fullscreen.FullScreenAd;
import app.ads.admobile.AdMobileAdapter;

import java.util.Map;

public class ADMobileRewardVideoAdapter extends FullScreenAd {
    /**
     * Owned by this adapter from loadAd until destory, which calls release on it before dropping
     * the reference.
     */
    public ADSuyiRewardVodAd rewardVodAd;
    public ADSuyiRewardVodAdInfo rewardVodAdInfo;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                // Running on the main looper means the SDK ad is created on the UI thread; loading
                // starts after this method has returned.
                loadAd(context);
            }
        });
    }


    private void loadAd(Context context) {
        // Tearing down first means a repeated load never keeps the previous SDK ad or its info,
        // and it leaves rewardVodAd null for the check below.
        destory();
        ADSuyiRewardVodAdListener adVideoListener = new ADSuyiRewardVodAdListener() {

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {

            }

            //广告数据填充回调
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                //拿到广告数据
                ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo = (ADSuyiRewardVodAdInfo) adSuyiAdInfo;
                // The cast comes before this check, so a null argument only skips storing; loaded
                // is reported either way.
                if (adSuyiRewardVodAdInfo != null) {
                    rewardVodAdInfo = adSuyiRewardVodAdInfo;
                }

                if (mLoadListener != null) {
                    mLoadListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError adVideoError) {
                // A playback error goes only to the impression listener, with an empty code, and
                // never reaches the load listener.
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onVideoPlayFailed("", "Callback VideoError");
                }
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onAdClicked();
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                //广告展示回调
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onAdShown();
                }
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // A failure is reported twice, as a failed playback to the impression listener and
                // as a load error to the load listener, so each listener that is set hears of it.
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onVideoPlayFailed("", "Callback VideoError");
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(adSuyiError.getCode() + "", adSuyiError.getError());
                }
            }

            //开发者需要在该回调方法内处理奖励的发放逻辑
            @Override
            public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                // This is where the mediation layer learns that the user has earned the reward.
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onRewarded();
                }
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                if (mImpressionListener != null) {
                    ((RewardVideoImpressionCallback) mImpressionListener).onVideoPlayEnded();
                }
            }


        };

        // destory above has just set this to null, so every load builds a fresh SDK ad bound to
        // the Activity passed in.
        if (rewardVodAd == null) {
            rewardVodAd = new ADSuyiRewardVodAd((Activity) context); //传入 Activity 类型 Context
        }
        rewardVodAd.setListener(adVideoListener);
        rewardVodAd.loadAd("f81adec125fef9c744"); //代码位 ID



    }


    @Override
    public void destory() {

        if (rewardVodAd != null) {
            rewardVodAd.release();
            rewardVodAd = null;
            // The info is cleared only inside this branch, so it is dropped together with the ad
            // it came from.
            rewardVodAdInfo = null;
        }

    }

    @Override
    public String getNetworkName() {
        return "AdMobile Custom";
    }

    @Override
    public void show(final Activity activity) {
        if (activity != null && rewardVodAdInfo != null) {
            // All three checks must pass, or show returns quietly with no callback; for example,
            // an ad already shown is not played again.
            if (!rewardVodAdInfo.hasExpired() && !rewardVodAdInfo.hasShown() && rewardVodAdInfo.isReady()) {
                ADSuyiAdUtil.showRewardVodAdConvenient(activity, rewardVodAdInfo);
            }
        }
    }

    @Override
    public boolean isAdReady() {
        // This is true once data has arrived and the SDK reports it ready. show() also checks
        // expiry and prior display.
        return rewardVodAdInfo != null && rewardVodAdInfo.isReady();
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
