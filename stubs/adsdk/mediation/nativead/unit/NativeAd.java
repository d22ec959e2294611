// Stand-in for the mediation SDK's base native ad (not served by any registry).
package adsdk.mediation.nativead.unit;

import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;

import adsdk.mediation.core.api.AdItem;
import adsdk.mediation.core.common.TrackingInfo;

public class NativeAd extends AdItem {

    public interface NativeEventListener {
    }

    public TrackingInfo trackingInfo;
    public NativeEventListener eventListener;

    public TrackingInfo getDetail() {
        return trackingInfo;
    }

    public void setTrackingInfo(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void setNativeEventListener(NativeEventListener listener) {
        eventListener = listener;
    }

    public void clear(ATNativeAdView view) {
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }
}
