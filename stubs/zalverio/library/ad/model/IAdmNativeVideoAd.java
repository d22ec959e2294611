// Stand-in for the ADmobile SDK's native video ad (not served).
package zalverio.library.ad.model;

import android.content.Context;
import android.view.View;

public interface IAdmNativeVideoAd extends IAdmNativeAd {

    View getAdView(Context context);
}
