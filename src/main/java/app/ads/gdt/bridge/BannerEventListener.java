/*
 * Forwards banner ad SDK callbacks to the owning GDTATBannerAdapter's listeners. The load result
 * goes to mLoadListener, while clicks and closes go to mImpressionEventListener. Each forward is
 * skipped when its target listener is null. Exposure, leave-application and overlay callbacks are
 * received but do nothing.
 */
package app.ads.gdt.bridge;

import com.anythink.network.gdt.GDTATBannerAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerEventListener implements UnifiedBannerADListener {
    public final GDTATBannerAdapter adapter;

    public BannerEventListener(final GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onADReceive() {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // b is cleared before the error is reported, so a load listener reacting to the failure
        // already sees it as null.
        this.adapter.b = null;
        if (adapter.mLoadListener != null) {
            // The numeric error code is made a string by concatenation, e.g. code 102 is passed as
            // "102".
            adapter.mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADClosed() {
        if (adapter.mImpressionEventListener != null) {
            adapter.mImpressionEventListener.onBannerAdClose();
        }
    }

    @Override
    public final void onADClicked() {
        if (adapter.mImpressionEventListener != null) {
            adapter.mImpressionEventListener.onBannerAdClicked();
        }
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpenOverlay() {
    }

    @Override
    public final void onADCloseOverlay() {
    }
}
