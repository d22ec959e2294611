/*
 * Click listener that dismisses the BaseDialog given to its constructor, whichever view it is set
 * on.
 */
package app.dialog;

import android.view.View;

/**
 * Closes the dialog it was made for.
 */
public class CloseClickListener implements View.OnClickListener {

    public BaseDialog dialog;

    public CloseClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
