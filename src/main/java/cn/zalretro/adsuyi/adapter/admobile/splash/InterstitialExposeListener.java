/*
 * Exposure callback for the interstitial's checker: it reports exposure to the native ad against
 * the click layer, then calls the listener's onAdExpose. Nothing happens once release has cleared
 * adInfo.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;

public class InterstitialExposeListener implements ADSuyiExposeListener {

    public final InterstitialAdView owner;

    public InterstitialExposeListener(InterstitialAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onExpose() {
        if (owner.adInfo != null) {
            if (owner.adInfo.getAdapterAdInfo() != null && owner.clickLayer != null) {
                owner.adInfo.getAdapterAdInfo().adExposure(owner.clickLayer);
            }
            if (owner.adListener != null) {
                owner.adListener.onAdExpose(owner.adInfo);
            }
        }
    }
}
