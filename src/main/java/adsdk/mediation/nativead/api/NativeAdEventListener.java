package adsdk.mediation.nativead.api;

import adsdk.mediation.core.api.AdEvent;

/**
 * Listener for notification on native ad events.
 */
public interface NativeAdEventListener {
    /**
     * Through NativeAdHolder, both callbacks arrive on the main thread.
     */
    void onAdClicked();

    void onAdShown(final AdEvent entityAdInfo);
}
