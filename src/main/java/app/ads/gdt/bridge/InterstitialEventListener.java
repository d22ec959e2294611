/*
 * Relays unified interstitial SDK callbacks to a GDTATInterstitialAdapter, each only when the
 * target listener is non-null. Receipt sets c, reports cache loaded and stores adapter.a in the
 * GDTATInitManager map a under the tracking info's u key. Opens and clicks go to mImpressListener.
 * Closing clears c, notifies, destroys a and removes the map entry, so the stored ad lives from
 * receipt until close.
 */
package app.ads.gdt.bridge;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class InterstitialEventListener implements UnifiedInterstitialADListener {
    public final GDTATInterstitialAdapter adapter;

    public InterstitialEventListener(final GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onADReceive() {
        // c turns true before the cache callback, and only onADClosed sets it back to false.
        adapter.c = true;
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
        // If this fails, the exception is ignored and the load is still reported as successful.
        try {
            // keep the loaded ad in the init manager, keyed by the tracking info
            GDTATInitManager.getInstance().a.put(adapter.getTrackingInfo().u, adapter.a);
        } catch (Exception ignored) {
        }
    }

    /**
     * @param adError 广告拉取失败
     */
    @Override
    public final void onNoAD(final AdError adError) {
        if (adapter.mLoadListener != null) {
            // String.valueOf gives the same text as the concatenation used elsewhere, e.g. 102
            // becomes "102".
            adapter.mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        }
    }

    @Override
    public final void onADOpened() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdShow();
        }
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADClicked() {
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdClicked();
        }
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADClosed() {
        // c is cleared first, so listeners told about the close already see false.
        adapter.c = false;
        if (adapter.mImpressListener != null) {
            adapter.mImpressListener.onInterstitialAdClose();
        }
        // a is destroyed after the close is reported, and before its map entry is removed.
        if (adapter.a != null) {
            adapter.a.destroy();
        }
        try {
            // Removing the key that onADReceive stored keeps the map from holding the destroyed
            // ad; exceptions are swallowed.
            GDTATInitManager.getInstance().a.remove(adapter.getTrackingInfo().u);
        } catch (final Exception ex) {
        }
    }

    /**
     * 视频素材文件缓存成功
     */
    @Override
    public final void onVideoCached() {
    }
}
