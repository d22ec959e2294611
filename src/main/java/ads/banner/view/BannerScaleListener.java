/*
 * Rescales a banner's image and its title, description and action text in proportion to adView's
 * measured height. The constructor only captures the views and their design sizes; onGlobalLayout
 * runs on each global layout pass and recomputes from those stored design values, so repeated
 * passes don't compound.
 */
package ads.banner.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.anythink.nativead.views.RoundImageView;

public final class BannerScaleListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View adView;
    public final int designHeight;
    public final int designImageSize;
    public final RoundImageView imageView;
    public final int titleTextSize;
    public final int descTextSize;
    public final int actionTextSize;
    public final TextView titleView;
    public final TextView descView;
    public final TextView actionView;

    public BannerScaleListener(BannerViewFactory bannerViewFactory, View adView, int designHeight, int designImageSize, RoundImageView imageView, int titleTextSize, int descTextSize, int actionTextSize, TextView titleView, TextView descView, TextView actionView) {
        this.adView = adView;
        this.designHeight = designHeight;
        this.designImageSize = designImageSize;
        this.imageView = imageView;
        this.titleTextSize = titleTextSize;
        this.descTextSize = descTextSize;
        this.actionTextSize = actionTextSize;
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;
    }

    @Override
    public final void onGlobalLayout() {
        // Scale the image and text sizes by the measured height relative to the design size.
        // designHeight must be nonzero. Example: height 100, designHeight 50 gives scale 2.0, so a
        // designImageSize of 40 becomes 80 px.
        double measuredHeight = this.adView.getMeasuredHeight();
        // Floating-point division, so a zero designHeight gives infinity or NaN rather than an
        // exception.
        double scale = measuredHeight / this.designHeight;
        int imageSize = (int) (this.designImageSize * scale);
        // Width and height get the same value, keeping the image square; the existing layout
        // params are edited in place.
        this.imageView.getLayoutParams().width = imageSize;
        this.imageView.getLayoutParams().height = imageSize;
        // Text sizes are in raw pixels and truncated first: design size 15 at scale 1.5 gives
        // 22.5, set as 22 px.
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.titleTextSize * scale));
        this.descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.descTextSize * scale));
        this.actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.actionTextSize * scale));
    }
}
