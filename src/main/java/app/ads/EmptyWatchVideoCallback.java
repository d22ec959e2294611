/*
 * Ignores every outcome of a request. AdManager uses it for the beginWatchVideo call, whose
 * success, error response or failure has no effect on the reward flow.
 */
package app.ads;

import com.zenlano.wangzhe.bean.BaseResponseBean;

import app.net.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public final class EmptyWatchVideoCallback implements ApiCallback<BaseResponseBean> {
    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }
}
