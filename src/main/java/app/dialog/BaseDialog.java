/*
 * Inflates a subclass's layout into a title-less dialog with a transparent window background,
 * hands the root to initView, then sizes the window from the screen's pixel dimensions. The ratios
 * can be changed at any time, and each setter reapplies the size at once.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: the subclass gives its layout and finds its views in initView, which
 * runs on the first show(); the width and height ratios size the dialog to the screen.
 */
public abstract class BaseDialog extends Dialog {

    public Context context;

    public double widthRatio = 0.85;

    public double heightRatio;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void initView(View parentView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why this runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View parentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(parentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(parentView);
        // Sizing after initView lets a subclass change the ratio fields in initView and have them
        // applied here.
        applySize();
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
        applySize();
    }

    public void setHeightRatio(double heightRatio) {
        this.heightRatio = heightRatio;
        applySize();
    }

    public void applySize() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080-pixel-wide screen with widthRatio 0.85 gives 918 pixels. A heightRatio
        // of 0, the default, leaves the height at WRAP_CONTENT.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        params.height = heightRatio > 0
                ? (int) (context.getResources().getDisplayMetrics().heightPixels * heightRatio)
                : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
