// Stand-in for the mediation SDK's GDT network adapter for interstitials (not served by any registry): a is the ad, c whether it is ready.
package com.anythink.network.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GDTATInterstitialAdapter extends GDTATBaseAdapter {

    public interface EventListener {

        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        void onInterstitialAdClose();
    }

    public UnifiedInterstitialAD a;
    public boolean c;
    public EventListener mImpressListener;
}
