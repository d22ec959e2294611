/*
 * A Runnable that calls SplashActivity.gotoMainActivity when run; whoever schedules it decides
 * when the splash ends.
 */
package app.ui.callback;

import com.zenlano.wangzhe.ui.activity.SplashActivity;

public class SplashStartTask implements Runnable {
    public final SplashActivity activity;

    public SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gotoMainActivity();
    }
}
