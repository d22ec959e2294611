/*
 * Handles a reply carrying the full user. It stores that user, then flies a copy of the hero's
 * icon from the given slot toward the grimoire image, and removes the copy when the flight ends.
 * Errors and failures do nothing. The nested HeroSaveListener is what OpenBoxCallback gives to
 * SaveHeroDialog.
 */
package app.ui.callback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.data.UserHolder;

import app.ads.AnimationEndForwarder;
import app.dialog.SaveHeroDialog;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class FlyToSlotCallback implements ApiCallback<BaseResponseBean<UserBean>> {
    public final MainActivity activity;
    /**
     * This key is passed to getHeroResByKey to pick the icon that flies.
     */
    public final String heroName;
    /**
     * slot is 1-based: slotViews is read at slot - 1, so slot 1 is the first view and slot must be
     * at least 1.
     */
    public final int slot;
    public FlyToSlotCallback(MainActivity activity, String heroName, int slot) {
        this.activity = activity;
        this.heroName = heroName;
        this.slot = slot;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The user is saved before anything visual happens; the flight below only shows the
            // change.
            UserHolder.saveUser(response.body().getData(), true);

            int currentIconId = activity.getHeroResByKey(heroName);
            // This view gives only the starting point; the flying icon is a new ImageView.
            View view = activity.slotViews.get(slot- 1);
            ImageView imageView = new ImageView(activity);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(currentIconId);
            activity.binding.mainLayout.addView(imageView);
            // The added image has no constraints and sits at mainLayout's origin, so these
            // absolute offsets act as positions. getHeight()/2 is integer division, e.g. 101 gives
            // 50.
            float startX = view.getX();
            float startY = view.getY() - view.getHeight()/2;
            // endX aims to centre the icon on the grimoire, taking the icon to be as wide as the
            // slot view. For example, a grimoire at x 400 with width 200 and a slot width of 100
            // gives 400 + 100 - 50 = 450.
            float endX = activity.binding.imgGrimoire.getX() + activity.binding.imgGrimoire.getWidth()/2 - (view.getWidth()/2);
            // endY is the grimoire's vertical middle, so the icon's top edge ends there rather
            // than its centre.
            float endY = activity.binding.imgGrimoire.getY() + activity.binding.imgGrimoire.getHeight()/2;
            TranslateAnimation translateAnimation = new TranslateAnimation(startX,  endX, startY, endY);
            // The flight lasts 500 ms and plays once.
            translateAnimation.setDuration(500L);
            translateAnimation.setRepeatCount(0);

            RemoveViewAnimationListener removeViewAnimationListener = new RemoveViewAnimationListener(activity, imageView);

            // RemoveViewAnimationListener, reached through AnimationEndForwarder, takes the
            // temporary image off mainLayout after the flight.
            translateAnimation.setAnimationListener(new AnimationEndForwarder(removeViewAnimationListener));
            imageView.startAnimation(translateAnimation);
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    /**
     * What SaveHeroDialog needs to save a merged hero: the merge result's callback (its activity)
     * and the hero key.
     */
    public static class HeroSaveListener implements SaveHeroDialog.SaveHeroListener {
        /**
         * The OpenBoxCallback that opened the dialog.
         */
        public final OpenBoxCallback callback;
        /**
         * This holds a position key from OpenBoxCallback, one of "hero6" to "hero9", not a numeric
         * id.
         */
        public final String heroId;

        public HeroSaveListener(OpenBoxCallback callback, String heroId) {
            this.callback = callback;
            this.heroId = heroId;
        }
    }
}
