/*
 * Passes only onAnimationEnd on to the wrapped listener and drops start and repeat events; a null
 * listener makes every event a no-op.
 */
package app.ads;

import android.view.animation.Animation;

public final class AnimationEndForwarder implements Animation.AnimationListener {
    public final Animation.AnimationListener listener;

    public AnimationEndForwarder(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) listener.onAnimationEnd(animation);
    }
}
