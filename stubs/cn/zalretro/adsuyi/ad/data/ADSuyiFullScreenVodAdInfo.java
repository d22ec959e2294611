// Stand-in for the ADSuyi SDK's full-screen video ad info (not served).
package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;

public interface ADSuyiFullScreenVodAdInfo extends ADSuyiAdInfo {

    boolean isReady();

    boolean hasShown();

    void showFullScreenVod(Activity activity);

    boolean hasExpired();
}
