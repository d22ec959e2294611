/*
 * After AdManager reports a watched video, this reloads ClockInActivity's clock-in info; it never
 * reads the WatchVideoBean.
 */
package app.ui.callback;

import app.ads.AdManager;

import com.zenlano.wangzhe.bean.WatchVideoBean;
import com.zenlano.wangzhe.ui.activity.ClockInActivity;

public class WatchVideoCallback implements AdManager.WatchVideoCallback {
    public final ClockInActivity activity;

    public WatchVideoCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWatchVideo(WatchVideoBean watchVideoBean) {
        activity.loadClockInInfo();
    }
}
