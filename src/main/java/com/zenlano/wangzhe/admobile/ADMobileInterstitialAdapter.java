/*
 * Adapts an ADSuyi interstitial ad to the mediation layer's full-screen contract.
 * loadCustomNetworkAd posts the real load to the main thread, where loadAd creates the SDK ad and
 * its listener. onAdReady stores the ready ad info and reports loaded, and failures become load
 * errors. show passes the stored info to the SDK's convenience display call, and isAdReady reports
 * whether that info exists. Shown, clicked and closed events go to mImpressListener, and load
 * outcomes go to mLoadListener.
 */
package com.zenlano.wangzhe.admobile;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import mediation.ads.interstitial.api.InterstitialImpressionCallback;
import ad.display.ImpressAd;
import app.ads.admobile.AdMobileAdapter;

import java.util.Map;

public class ADMobileInterstitialAdapter extends ImpressAd {

    /**
     * A new instance is created on each load; destory drops this reference and the stored info.
     */
    public ADSuyiInterstitialAd interstitialAd;//插屏
    public ADSuyiInterstitialAdInfo interstitialAdInfo;


    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {

        // Posting to the main looper makes the SDK ad get built and loaded on the UI thread,
        // whichever thread calls this method; the method returns before loading begins.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                loadAd(context);
            }
        });


    }


    @Override
    public void destory() {

        // Clearing the info below makes isAdReady return false.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        interstitialAdInfo = null;
    }

    @Override
    public String getNetworkName() {
        return "AdMobile Custom";
    }

    @Override
    public void show(final Activity activity) {
        if (activity != null) {
            // The stored info is null until onAdReady runs and again after destory, so isAdReady
            // is the way to tell whether there is info to pass here.
            ADSuyiAdUtil.showInterstitialAdConvenient(activity, interstitialAdInfo);
        }
    }

    @Override
    public boolean isAdReady() {
        // This is true once onAdReady has stored the info that show() uses. It is false again
        // after destory.
        return interstitialAdInfo != null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdMobileAdapter.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    private void loadAd(Context context) {

        ADSuyiInterstitialAdListener adAdInter = new ADSuyiInterstitialAdListener() {


            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressListener != null) {
                    ((InterstitialImpressionCallback) mImpressListener).onAdShown();
                }
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressListener != null) {
                    ((InterstitialImpressionCallback) mImpressListener).onAdClicked();
                }
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                if (mImpressListener != null) {
                    ((InterstitialImpressionCallback) mImpressListener).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(adSuyiError.getCode() + "", adSuyiError.getError());
                }
            }

            // Receipt alone reports nothing; loaded is reported from onAdReady, so the loaded
            // callback and isAdReady change together.
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
            }

            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                // If the SDK passes null, any earlier info stays in place and loaded is still
                // reported.
                if (adSuyiInterstitialAdInfo != null) {
                    interstitialAdInfo = adSuyiInterstitialAdInfo;
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoaded();
                }
            }
        };
        // The context must be an Activity; any other type throws ClassCastException inside the
        // posted runnable on the main thread.
        interstitialAd = new ADSuyiInterstitialAd((Activity) context);
        interstitialAd.setListener(adAdInter);


        interstitialAd.loadAd("edc94782ba761a33d7");


    }


}
