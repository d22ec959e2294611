// Stand-in for the mediation SDK's GDT network adapter's native ad (not served by any registry).
package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import ads.base.impl.NativeAdItem;

public class GDTATNativeAd extends NativeAdItem {

    public final Context context;
    public final NativeUnifiedADData adData;
    public final int videoMuted;
    public final int videoAutoPlay;
    public final int videoDuration;
    public int clicks;

    public GDTATNativeAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoDuration) {
        this.context = context;
        this.adData = adData;
        this.videoMuted = videoMuted;
        this.videoAutoPlay = videoAutoPlay;
        this.videoDuration = videoDuration;
        title = adData.getTitle();
        descriptionText = adData.getDesc();
    }

    public void notifyAdClicked() {
        clicks++;
    }
}
