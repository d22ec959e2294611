/*
 * Click handler for the interstitial's click layer: it reports the click to the native ad using
 * the click layer rather than the tapped view. It then fires onAdExpose followed by onAdClick on
 * the interstitial listener.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import android.view.View;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;

public class InterstitialClickListener extends ADSuyiSingleClickListener {

    public final InterstitialAdView owner;
    public InterstitialClickListener(InterstitialAdView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        // Once release has cleared adInfo, clicks do nothing.
        if (owner.adInfo != null) {
            if (owner.adInfo.getAdapterAdInfo() != null && owner.clickLayer != null) {
                owner.adInfo.getAdapterAdInfo().adClick(owner.clickLayer);
            }
            if (owner.adListener != null) {
                owner.adListener.onAdExpose(owner.adInfo);
                owner.adListener.onAdClick(owner.adInfo);
            }
        }
    }
}
