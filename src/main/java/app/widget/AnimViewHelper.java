/*
 * Listener for an AnimView's spin that hides the view's haloImage when the animation ends.
 */
package app.widget;

import android.view.View;
import android.view.animation.Animation;

import com.zenlano.wangzhe.widget.AnimView;

/**
 * Hides a slot's halo once its spin ends.
 */
public class AnimViewHelper implements Animation.AnimationListener {
    public final AnimView animView;

    public AnimViewHelper(AnimView animView) {
        this.animView = animView;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the halo's space in the layout, so the slot does not
        // shift.
        animView.haloImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
