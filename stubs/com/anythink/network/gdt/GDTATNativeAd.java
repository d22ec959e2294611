// Stand-in for the mediation SDK's GDT network adapter's native ad (not served by any registry).
package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import ads.base.impl.NativeAdItem;

public class GDTATNativeAd extends NativeAdItem {

    public int clicks;

    public GDTATNativeAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoDuration) {
        // Takes only title and description; other arguments are ignored.
        title = adData.getTitle();
        descriptionText = adData.getDesc();
    }

    public void notifyAdClicked() {
        clicks++;
    }
}
