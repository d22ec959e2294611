// Stand-in for the ADmobile SDK's native ad (not served).
package zalverio.library.ad.model;

import android.view.View;

public interface IAdmNativeAd {

    void readyTouch(View view);

    void adClick(View view);

    void adExposure(View view);

    String getImageUrl();

    String getTitle();

    String getContent();

    boolean isVideo();

    int getMaterialType();
}
