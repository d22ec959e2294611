/*
 * Passes native ad clicks on to the wrapped GDTATNativeAd through notifyAdClicked. Status changes,
 * errors and exposures are received from the SDK but have no effect here.
 */
package app.ads.gdt.bridge;

import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener {
    public final GDTATNativeAd ad;

    public NativeAdEventListener(final GDTATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onADStatusChanged() {

    }

    @Override
    public final void onADError(AdError adError) {

    }

    @Override
    public final void onADExposed() {
    }

    @Override
    public final void onADClicked() {
        ad.notifyAdClicked();
    }
}
