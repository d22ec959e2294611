/*
 * Plays out opening a box once the server returns the updated user. It plays the open-box sound,
 * saves the user, pulses the target view and spins the slot's halo. It then looks up the position
 * named by activity.defaultIndex in the reply. When that position holds hero6 to hero9, it shows
 * SaveHeroDialog with that hero's icon, a star-level hint and a HeroSaveListener that points back
 * to this callback. BuyAnimationListener creates this callback and sets defaultIndex before making
 * the request. Errors and failures are ignored.
 */
package app.ui.callback;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.PositionsBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;
import com.zenlano.wangzhe.widget.AnimView;

import app.data.UserHolder;
import app.widget.AnimViewHelper;

import app.ads.AnimationEndForwarder;
import app.util.constants.ConstantsHolder;
import app.dialog.SaveHeroDialog;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class OpenBoxCallback implements ApiCallback<BaseResponseBean<UserBean>> {
    /**
     * This is the view passed in as target, which gets the pulse.
     */
    public final View view;
    /**
     * slot is 1-based: slotAnimViews is read at slot - 1, so slot 1 is the first entry.
     */
    public final int slot;
    public final MainActivity activity;

    public OpenBoxCallback(MainActivity activity, View target, int slot) {
        this.activity = activity;
        this.view = target;
        this.slot = slot;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null) {

            // Each reply creates its own player for the open-box sound.
            MediaPlayer mp = MediaPlayer.create(activity, R.raw.open_box);
            mp.start();

            // Stopping and releasing when playback ends frees the player made for this one sound,
            // so players don't pile up across openings.
            mp.setOnCompletionListener(mp1 -> {
                mp.stop();
                mp.release();
            });

            UserBean bean = response.body().getData();
            // The user is saved before any animation or dialog, so the cache matches the server
            // even when no save dialog follows.
            UserHolder.saveUser(bean, true);

            //开箱动画
            Animation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // CycleInterpolator(0.5) runs half a sine wave, so the view grows to 1.1x at the
            // midpoint and returns to 1.0x at 800 ms: a single pulse around its centre.
            scaleAnimation.setInterpolator(new CycleInterpolator(0.5f));
            scaleAnimation.setDuration(800L);
            view.startAnimation(scaleAnimation);

            final AnimView slotAnimView = activity.slotAnimViews.get(slot-1);
            // The gif is hidden and the halo shown for the spin; AnimViewHelper gets the end of
            // the spin through AnimationEndForwarder.
            slotAnimView.gifImage.setVisibility(View.INVISIBLE);
            slotAnimView.haloImage.setVisibility(View.VISIBLE);
            // This is one full 360-degree turn around the halo's centre in 500 ms, at constant
            // speed.
            final RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(500L);
            rotateAnimation.setRepeatCount(0);

            rotateAnimation.setAnimationListener(new AnimationEndForwarder(new AnimViewHelper(slotAnimView)));

            slotAnimView.haloImage.startAnimation(rotateAnimation);


            // The size check guards the get below. For example, defaultIndex 3 reads index 2, so
            // the list needs at least 3 entries, and 3 > 2 passes.
            if (response.body().getData().getPositions() != null
                    && response.body().getData().getPositions().size() > activity.defaultIndex-1){

                PositionsBean positionsBean = response.body().getData().getPositions().get(activity.defaultIndex-1);

                // getPositionByIndex turns the entry into a position key string, which is then
                // compared with "hero6" to "hero9".
                String positionByIndex = activity.getPositionByIndex(positionsBean, activity.defaultIndex);

                // Only these four keys open the save dialog; other heroes get just the sound and
                // animations above.
                if (positionByIndex.equals("hero6")
                        || positionByIndex.equals("hero7")
                        || positionByIndex.equals("hero8")
                        || positionByIndex.equals("hero9")){

                    final SaveHeroDialog saveHeroDialog = new SaveHeroDialog(activity);
                    saveHeroDialog.show();

                    // The chain below maps heroN to iconIds[N-1], for example hero7 to iconIds[6].
                    // A key that matches no branch leaves 0.
                    int[] iconIds = ConstantsHolder.IconIds.heroIcons;
                    int currentResId = 0;
                    if ("hero1".equals(positionByIndex)) {
                        currentResId = iconIds[0];
                    } else if ("hero2".equals(positionByIndex)) {
                        currentResId = iconIds[1];
                    } else if ("hero3".equals(positionByIndex)) {
                        currentResId = iconIds[2];
                    } else if ("hero4".equals(positionByIndex)) {
                        currentResId = iconIds[3];
                    } else if ("hero5".equals(positionByIndex)) {
                        currentResId = iconIds[4];
                    } else if ("hero6".equals(positionByIndex)) {
                        currentResId = iconIds[5];
                    } else if ("hero7".equals(positionByIndex)) {
                        currentResId = iconIds[6];
                    } else if ("hero8".equals(positionByIndex)) {
                        currentResId = iconIds[7];
                    } else if ("hero9".equals(positionByIndex)) {
                        currentResId = iconIds[8];
                    }
                    // The icon is skipped when the dialog has no heroImage or no key matched.
                    if (saveHeroDialog.heroImage != null && currentResId != 0) {
                        saveHeroDialog.heroImage.setBackgroundResource(currentResId);
                    }
                    // The star level is the digit after "hero", for example hero8 gives "8"; an
                    // unmatched key gives "0".
                    String starLevelByKey = positionByIndex.equals("hero1") ? "1" :
                            positionByIndex.equals("hero2") ? "2"
                                    : positionByIndex.equals("hero3") ? "3"
                                    : positionByIndex.equals("hero4") ? "4"
                                    : positionByIndex.equals("hero5") ? "5"
                                    : positionByIndex.equals("hero6") ? "6"
                                            : positionByIndex.equals("hero7") ? "7"
                                            : positionByIndex.equals("hero8") ? "8"
                                            : positionByIndex.equals("hero9") ? "9" : "0";

                    // senior_hint is a format string, and the star level fills its argument.
                    String resString = activity.getString(R.string.senior_hint, starLevelByKey);
                    if (saveHeroDialog.hintText != null && !TextUtils.isEmpty(resString)) {
                        saveHeroDialog.hintText.setText(resString);
                    }

                    // The dialog reads the slot and the hero to save through this listener.
                    saveHeroDialog.saveHeroListener = new FlyToSlotCallback.HeroSaveListener(this, positionByIndex);
                }
            }

        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
