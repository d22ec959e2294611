/*
 * Runs three seconds after SoldiersDialog.show and makes that dialog's close icon visible and
 * clickable again.
 */
package app.dialog;

import android.view.View;

public class ShowSoldiersCloseTask implements Runnable {

    public final SoldiersDialog dialog;

    public ShowSoldiersCloseTask(SoldiersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.closeButton.setVisibility(View.VISIBLE);
        dialog.closeButton.setEnabled(true);
    }
}
