// Stand-in for the ADSuyi SDK's rewarded video ad (not served): every load receives a video
// that, once shown, plays through, grants its reward and closes.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.os.SystemClock;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd extends ADSuyiBaseAd<ADSuyiRewardVodAdListener> {

    private static final long EXPIRE_TIME = 30 * 60 * 1000;

    public ADSuyiRewardVodAd(Activity activity) {
        super(activity);
    }

    @Override
    protected void answer(String posId, ADSuyiRewardVodAdListener listener) {
        RewardVodAdInfo adInfo = new RewardVodAdInfo();
        listener.onAdReceive(adInfo);
        listener.onVideoCache(adInfo);
    }

    private class RewardVodAdInfo implements ADSuyiRewardVodAdInfo {

        private final long receiveTime = SystemClock.elapsedRealtime();
        private boolean shown;

        @Override
        public boolean hasExpired() {
            return SystemClock.elapsedRealtime() - receiveTime > EXPIRE_TIME;
        }

        @Override
        public boolean hasShown() {
            return shown;
        }

        @Override
        public boolean isReady() {
            return getListener() != null;
        }

        @Override
        public void showRewardVod(Activity activity) {
            ADSuyiRewardVodAdListener listener = getListener();
            if (shown || listener == null) {
                return;
            }
            shown = true;
            listener.onAdExpose(this);
            listener.onVideoComplete(this);
            listener.onReward(this);
            listener.onAdClose(this);
        }
    }
}
