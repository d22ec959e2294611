/*
 * When the buy animation finishes, this listener removes the animated view and asks the server to
 * combine the hero at position into slot. The reply goes to an OpenBoxCallback, which animates
 * target.
 */
package app.ui.callback;

import android.view.View;
import android.view.animation.Animation;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.net.NetworkManager;

import retrofit2.Call;

public class BuyAnimationListener implements Animation.AnimationListener {
    public final int position;
    public final int slot;
    public final String heroName;
    public final View target;
    public final View view;
    public final MainActivity activity;

    public BuyAnimationListener(MainActivity activity, View view, int position, int slot, String heroName, View target) {
        this.activity = activity;
        this.view = view;
        this.position = position;
        this.slot = slot;
        this.heroName = heroName;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is removed before the request starts, so it goes away whatever the server
        // answers.
        activity.binding.mainLayout.removeView(view);
        // This must be set before the request: OpenBoxCallback.onSuccess reads
        // activity.defaultIndex to choose which returned position to check for a dialog.
        activity.defaultIndex = slot;
        OpenBoxCallback callback = new OpenBoxCallback(activity, target, slot);
        // Both numbers are sent as decimal strings, for example slot 3 becomes "3". heroName is
        // sent as it is.
        Call<BaseResponseBean<UserBean>> call = NetworkManager.getInstance().getApiService().combineHero(String.valueOf
                (position), String.valueOf(slot), heroName);
        NetworkManager.getInstance().request(callback, call);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
