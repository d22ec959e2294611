/*
 * Fixes the wrapper's types to ADSuyi's interstitial listener and ADmobile's native ad, and
 * supplies the platform icon.
 */
package cn.zalretro.adsuyi.adapter.admobile.data;

import zalverio.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.adapter.admobile.R;

/**
 * An ADmobile interstitial ad, shown with the ADmobile badge.
 */
public class AdmobileNativeAdInfo extends AdmobileAdWrapper<ADSuyiInterstitialAdListener, IAdmNativeAd> {

    public AdmobileNativeAdInfo(String posId) {
        super(posId);
    }

    public int getPlatformIcon() {
        // A drawable resource id from the adapter module's own R.
        return R.drawable.adsuyi_admobile_platform_icon;
    }
}
