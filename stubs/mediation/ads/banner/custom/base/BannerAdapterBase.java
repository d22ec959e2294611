// Stand-in for the mediation SDK's custom banner adapter base (not served by any registry): the
// mediation sets the banner view and the listeners before it loads.
package mediation.ads.banner.custom.base;

import android.view.View;

import ad.mediation.core.api.AdAdapter;
import mediation.ads.banner.api.BannerImpressionCallback;

public abstract class BannerAdapterBase extends AdAdapter {

    public View mATBannerView;
    public BannerImpressionCallback mImpressionEventListener;

    public abstract View getBannerView();
}
