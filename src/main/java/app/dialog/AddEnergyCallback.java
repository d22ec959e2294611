/*
 * Handles the end of a reward video started from SoldiersDialog. If the dialog has an energy
 * listener, the listener is cast to MainActivityListener and its activity's energy count is set to
 * the maximum. The label and hero progress bar are then reset, and queued timer messages with what
 * 1 are removed. The dialog is dismissed whether or not a listener was set.
 */
package app.dialog;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.WatchVideoBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.ads.AdManager;
import app.ui.callback.MainActivityListener;

public class AddEnergyCallback implements AdManager.WatchVideoCallback {

    public final SoldiersDialog dialog;

    public AddEnergyCallback(SoldiersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWatchVideo(WatchVideoBean watchVideoBean) {
        if (dialog.addEnergyListener != null) {
            // The listener must be a MainActivityListener; any other AddEnergyListener
            // implementation makes this cast throw ClassCastException.
            MainActivityListener listener = (MainActivityListener) dialog.addEnergyListener;
            MainActivity activity = listener.activity;
            // refill energy to its maximum
            int energy = activity.orderCount = activity.maxOrderCount;
            activity.binding.txtHeroNum
                    .setText(activity.getString(R.string.order_speed, String.valueOf(energy), String.valueOf(listener.activity.maxOrderCount)));
            // Elapsed seconds, the progress bar and the pending timer message are cleared
            // together, so the timer state restarts from zero at full energy.
            activity.elapsedSeconds = 0;
            activity.binding.progressHero.setProgress(0);
            listener.activity.timerHandler.removeMessages(1);
        }
        dialog.dismiss();
    }
}
