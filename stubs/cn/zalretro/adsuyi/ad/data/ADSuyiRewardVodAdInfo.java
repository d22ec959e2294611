// Stand-in for the ADSuyi SDK's rewarded video ad info (not served).
package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;

public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {

    boolean hasExpired();

    boolean hasShown();

    boolean isReady();

    void showRewardVod(Activity activity);
}
