package app.ui.callback;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.zenlano.wangzhe.ui.activity.MainActivity;

/**
 * Drops the temporary image from mainLayout once its animation ends, so repeated animations do not
 * leave stacked views behind.
 */
public class RemoveViewAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public final ImageView view;

    public RemoveViewAnimationListener(MainActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.mainLayout.removeView(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
