/*
 * Gives SoldiersDialog a MainActivity reference as its AddEnergyListener and adds no other
 * behaviour.
 */
package app.ui.callback;

import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.dialog.SoldiersDialog;

public class MainActivityListener implements SoldiersDialog.AddEnergyListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
