/*
 * Animation listener for the merge's left slide whose three callbacks do nothing. The MainActivity
 * passed to the constructor is not kept.
 */
package app.ui.callback;

import android.view.animation.Animation;

import com.zenlano.wangzhe.ui.activity.MainActivity;

/**
 * End of the left copy's slide in the merge animation. Nothing is left to do here: the right
 * copy's end (BuyAnimationListener) removes the overlay and sends the merge.
 */
public class LeftSlideEndAction implements Animation.AnimationListener {

    public LeftSlideEndAction(MainActivity activity) {
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
