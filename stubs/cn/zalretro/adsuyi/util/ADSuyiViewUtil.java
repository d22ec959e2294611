// Stand-in for the ADSuyi SDK's view helpers (not served): the default close, skip and badge
// views and their placement.
package cn.zalretro.adsuyi.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ADSuyiViewUtil {

    public static ImageView getDefaultCloseView(Context context) {
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setContentDescription("关闭");
        return closeView;
    }

    public static TextView getDefaultSkipView(Context context) {
        TextView skipView = new TextView(context);
        skipView.setText("跳过");
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x99000000);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        skipView.setPadding(padding * 2, padding, padding * 2, padding);
        return skipView;
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The network's badge, in the bottom left corner. */
    public static void addDefaultAdTargetView(int drawableRes, ViewGroup parent) {
        ImageView targetView = new ImageView(parent.getContext());
        targetView.setImageResource(drawableRes);
        int size = (int) (16 * parent.getResources().getDisplayMetrics().density);
        parent.addView(targetView, cornerParams(parent, size, Gravity.BOTTOM | Gravity.LEFT));
    }

    /** The close button, in the top right corner. */
    public static void addDefaultCloseIcon(ImageView closeView, ViewGroup parent) {
        removeSelfFromParent(closeView);
        int size = (int) (24 * parent.getResources().getDisplayMetrics().density);
        parent.addView(closeView, cornerParams(parent, size, Gravity.TOP | Gravity.RIGHT));
    }

    private static ViewGroup.LayoutParams cornerParams(ViewGroup parent, int size, int gravity) {
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule((gravity & Gravity.TOP) == Gravity.TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule((gravity & Gravity.LEFT) == Gravity.LEFT ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
            return params;
        }
        return new FrameLayout.LayoutParams(size, size, gravity);
    }

    public static void releaseClickTouchListener(ViewGroup parent, View... views) {
        if (parent != null) {
            parent.setOnClickListener(null);
            parent.setOnTouchListener(null);
        }
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(null);
                    view.setOnTouchListener(null);
                }
            }
        }
    }
}
