// Stand-in for the Tencent GDT ads SDK interstitial ad (not served by any registry).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {

    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
