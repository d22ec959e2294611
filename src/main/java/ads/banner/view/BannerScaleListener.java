package ads.banner.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.anythink.nativead.views.RoundImageView;

/**
 * Resizes the image and the three text views once the ad view has been laid out, so they follow
 * the height it actually got.
 */
public final class BannerScaleListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View adView;
    public final int designWidth;
    public final int designImageSize;
    public final RoundImageView imageView;
    public final int titleTextSize;
    public final int descTextSize;
    public final int actionTextSize;
    public final TextView titleView;
    public final TextView descView;
    public final TextView actionView;

    public BannerScaleListener(BannerViewFactory bannerViewFactory, View adView, int designWidth, int designImageSize, RoundImageView imageView, int titleTextSize, int descTextSize, int actionTextSize, TextView titleView, TextView descView, TextView actionView) {
        this.adView = adView;
        this.designWidth = designWidth;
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
        this.adView.getMeasuredWidth();
        // designWidth must be nonzero. Example: height 100, designWidth 50 gives scale 2.0, so a
        // designImageSize of 40 becomes 80 px.
        double measuredHeight = (double) (this.adView.getMeasuredHeight() * 1);
        Double.isNaN(measuredHeight);
        double d2 = (double) this.designWidth;
        Double.isNaN(d2);
        double d3 = (measuredHeight * 1.0d) / d2;
        double d4 = (double) this.designImageSize;
        Double.isNaN(d4);
        // The cast truncates, so 40 times 1.99 gives 79, not 80.
        int i2 = (int) (d4 * d3);
        this.imageView.getLayoutParams().width = i2;
        this.imageView.getLayoutParams().height = i2;
        double d5 = (double) this.titleTextSize;
        Double.isNaN(d5);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled value is taken in pixels.
        this.titleView.setTextSize(0, (int) (d5 * d3));
        double d6 = (double) this.descTextSize;
        Double.isNaN(d6);
        this.descView.setTextSize(0, (int) (d6 * d3));
        double d7 = (double) this.actionTextSize;
        Double.isNaN(d7);
        this.actionView.setTextSize(0, (int) (d3 * d7));
    }
}
