/*
 * Sets full-screen layout flags when insets arrive and passes the insets on with the top inset
 * zeroed.
 */
package app.statusbar;

import android.view.View;
import android.view.WindowInsets;

/**
 * Lets the content draw under the status bar, with dark or light status-bar icons.
 */
public class StatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final boolean darkStatusBarText;

    public StatusBarInsetsListener(boolean darkStatusBarText) {
        this.darkStatusBarText = darkStatusBarText;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkStatusBarText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        v.setSystemUiVisibility(flags);
        // The top inset becomes 0 so that the view's own inset handling adds no padding for the
        // status bar. The left, right and bottom insets are kept.
        return v.onApplyWindowInsets(insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
    }
}
