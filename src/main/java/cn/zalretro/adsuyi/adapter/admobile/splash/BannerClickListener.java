/*
 * Click handler for the banner's click view: it forwards the click to the current native ad, then
 * reports exposure and the click to the banner listener.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import android.view.View;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;

public class BannerClickListener extends ADSuyiSingleClickListener {

    public final AdmobileBannerContainer owner;

    public BannerClickListener(AdmobileBannerContainer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        // The SDK is told of the click using the tapped view; the listener calls below still run
        // when v is null.
        if (v != null) {
            if (owner.adInfo != null && owner.adInfo.getAdapterAdInfo() != null) {
                owner.adInfo.getAdapterAdInfo().adClick(v);
            }
        }
        if (owner.adListener != null && owner.adInfo != null) {
            // onAdExpose is sent just before onAdClick on every click, whatever the exposure
            // checker has already reported.
            owner.adListener.onAdExpose(owner.adInfo);
            owner.adListener.onAdClick(owner.adInfo);
        }
    }
}
