/*
 * Inflates the banner layout matching the configured size, looking the layout resource up by name
 * at runtime. createView checks config.size against each known size; the fallback branch may
 * rewrite config.size to automatic, and the view is returned hidden. dpToPx converts
 * density-independent pixels to pixels.
 */
package ads.banner.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ads.banner.model.BannerSettings;
import ads.banner.model.BannerSize;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import adsdk.mediation.nativead.api.NativeAdSource;

import ads.base.impl.NativeAdItem;

public final class BannerViewFactory implements NativeAdSource<NativeAdItem> {
    public Context context;
    public BannerSettings config;

    public BannerViewFactory(Context context, BannerSettings config) {
        this.context = context;
        this.config = config;
    }

    public final View createView(Context context, int styleId) {
        View view = null;
        if (this.config.size == BannerSize.BANNER_SIZE_320x50) {
            view = LayoutInflater.from(context).inflate(Utils.getResIdentifier(this.context, "plugin_banner_320x50", "layout"), null);
        }
        if (this.config.size == BannerSize.BANNER_SIZE_640x150) {
            view = LayoutInflater.from(context).inflate(Utils.getResIdentifier(this.context, "plugin_banner_640x150", "layout"), null);
        }
        if (this.config.size == BannerSize.BANNER_SIZE_AUTO) {
            view = LayoutInflater.from(context).inflate(Utils.getResIdentifier(this.context, "plugin_banner_auto", "layout"), null);
        }
        // Reached when size is none of the three enum values, that is null; the shared config is
        // then reset to automatic so later reads agree with the inflated layout.
        if (view == null) {
            this.config.size = BannerSize.BANNER_SIZE_AUTO;
            view = LayoutInflater.from(context).inflate(Utils.getResIdentifier(this.context, "plugin_banner_auto", "layout"), null);
        }
        // The view starts hidden.
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
