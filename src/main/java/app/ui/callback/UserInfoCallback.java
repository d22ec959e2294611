/*
 * Stores the user sent in a user-info reply, after playing sound effect 0. Replies without data,
 * errors and failures change nothing, and the MainActivity argument is not kept.
 */
package app.ui.callback;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.data.UserHolder;

import app.ads.SoundEffectPlayer;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoCallback implements ApiCallback<BaseResponseBean<UserBean>> {

    public UserInfoCallback(MainActivity activity) {
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null){
            SoundEffectPlayer.play(0);

            // The whole returned bean goes to saveUser, whereas CreateHeroCallback first copies
            // only heroes and positions into the cached user.
            UserHolder.saveUser(response.body().getData(), true);
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
