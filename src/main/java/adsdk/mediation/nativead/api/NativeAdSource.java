/*
 * Marker type for render factories; NativeAdRenderer casts instances to BannerViewFactory.
 */
package adsdk.mediation.nativead.api;

import adsdk.mediation.nativead.unit.NativeAd;

public interface NativeAdSource<T extends NativeAd> {
}
