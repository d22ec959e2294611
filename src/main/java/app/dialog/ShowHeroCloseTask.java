/*
 * Runs three seconds after SaveHeroDialog.show and makes that dialog's close icon visible and
 * clickable again.
 */
package app.dialog;

import android.view.View;

public class ShowHeroCloseTask implements Runnable {

    public final SaveHeroDialog dialog;

    public ShowHeroCloseTask(SaveHeroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.closeButton.setVisibility(View.VISIBLE);
        dialog.closeButton.setEnabled(true);
    }
}
