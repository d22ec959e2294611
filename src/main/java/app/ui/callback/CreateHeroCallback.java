/*
 * Applies the result of placing a new hero. On a reply with data it plays sound effect 0. Then,
 * only if both heroes and positions are present, it copies them into the cached user and saves it.
 * The MainActivity passed to the constructor is not kept, and errors and failures do nothing.
 */
package app.ui.callback;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.CreateHeroBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.ui.activity.MainActivity;

import app.data.UserHolder;

import app.ads.SoundEffectPlayer;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class CreateHeroCallback implements ApiCallback<BaseResponseBean<CreateHeroBean>> {

    public CreateHeroCallback(MainActivity main){
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<CreateHeroBean>> call, Response<BaseResponseBean<CreateHeroBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The sound plays even when the hero or position list is missing and the save below is
            // skipped.
            SoundEffectPlayer.play(0);
            CreateHeroBean bean = response.body().getData();
            if (bean.getHeros() != null && bean.getPositions() != null){
                // The existing UserHolder.user is patched in place, so its other fields keep their
                // cached values. It must be non-null here.
                UserBean userBean = UserHolder.user;
                userBean.setHeros(bean.getHeros());
                userBean.setPositions(bean.getPositions());
                UserHolder.saveUser(userBean, true);
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<CreateHeroBean>> call, Response<BaseResponseBean<CreateHeroBean>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
