/*
 * Handles the reply to selecting a login reward. When the reply has data, it switches
 * ClockInActivity from the skin chooser back to the sign-in layout, marks the cached user as
 * having selected a reward, stores the user and reloads the clock-in info. Errors and failures
 * change nothing.
 */
package app.ui.callback;

import android.view.View;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.ClockInActivity;

import app.data.UserHolder;

import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ClockInRewardCallback implements ApiCallback<BaseResponseBean> {
    public final ClockInActivity activity;
    public ClockInRewardCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && response.body().getData() != null){

            // The layouts are swapped only on a reply with data, so a failed selection leaves the
            // chooser on screen.
            activity.binding.signInLayout.setVisibility(View.VISIBLE);
            activity.binding.chooseSkinLayout.setVisibility(View.GONE);

            // The bean returned by setSelected_login_reward is the one saved. UserHolder.user must
            // already be loaded, or this line throws a NullPointerException.
            UserBean userBean = UserHolder.user.setSelected_login_reward(true);
            UserHolder.saveUser(userBean, false);
            activity.loadClockInInfo();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
