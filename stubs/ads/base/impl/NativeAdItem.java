// Stand-in for the mediation SDK's custom native ad (not served by any registry); a network's
// native ad sets the fields it has.
package ads.base.impl;

import android.view.View;
import android.widget.FrameLayout;

import adsdk.mediation.nativead.unit.NativeAd;

public class NativeAdItem extends NativeAd {

    public String title;
    public String descriptionText;
    public String callToActionText;
    public String iconImageUrl;
    public String mainImageUrl;
    public String adChoiceIconUrl;
    public String adFrom;
    public View mediaView;
    public boolean nativeExpress;

    public View getAdMediaView() {
        return mediaView;
    }

    public View getAdMediaView(FrameLayout parent, int width) {
        return mediaView;
    }

    public boolean isNativeExpress() {
        return nativeExpress;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getAdFrom() {
        return adFrom;
    }
}
