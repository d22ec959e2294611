/*
 * Builds a loading dialog with the LoadingDialog style, inflating its own layout that holds a
 * message text and a spinner, both exposed as fields for callers to change.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;
    public ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context,R.style.LoadingDialog);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity owner = (Activity) context;
        setOwnerActivity(owner);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_loading, null);
        messageView = (TextView) contentView.findViewById(R.id.loadingText);
        progressBar = (ProgressBar) contentView.findViewById(R.id.pb);
        // On API 23 and above (anything greater than LOLLIPOP_MR1, API 22) the spinner gets the
        // white v22 drawable; older versions keep the layout's own indeterminate drawable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Drawable pb_anim = getContext().getApplicationContext().getResources().getDrawable(R.drawable.progress_drawable_white_v22);
            progressBar.setIndeterminateDrawable(pb_anim);
        }

        // Taps outside the window do not close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(contentView);
    }
}
