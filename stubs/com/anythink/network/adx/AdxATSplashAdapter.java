// Stand-in for the mediation SDK's ADX splash adapter (not served by any registry); the ADX
// server is not reached, so a load ends in no fill.
package com.anythink.network.adx;

import android.content.Context;

import mediation.ads.splash.custom.base.SplashAdapterBase;

import java.util.Map;

public class AdxATSplashAdapter extends SplashAdapterBase {

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError("", "no fill");
        }
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return "Adx";
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        return "";
    }
}
