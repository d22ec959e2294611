/*
 * Gives the AdMobile network's version, which is the ADSuyi SDK's own version, through one shared
 * instance.
 */
package app.ads.admobile;

import cn.zalretro.adsuyi.ADSuyiSdk;

/**
 * The ADSuyi (AdMobile) network as the mediation sees it.
 */
public class AdMobileAdapter {

    private static final AdMobileAdapter instance = new AdMobileAdapter();

    public static AdMobileAdapter getInstance() {
        return instance;
    }

    public String getNetworkVersion() {
        return ADSuyiSdk.getInstance().getSdkVersion();
    }
}
