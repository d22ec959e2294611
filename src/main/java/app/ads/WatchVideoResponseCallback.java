/*
 * Handles the watchVideo response. Data in the body goes to the WatchVideoCallback and then
 * b(null) on the ad listener. A failure, an error response, or a success without a body or data
 * calls g(null, null). Either target may be null.
 */
package app.ads;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.WatchVideoBean;

import app.net.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public final class WatchVideoResponseCallback implements ApiCallback<BaseResponseBean<WatchVideoBean>> {
    public final AdManager.WatchVideoCallback callback;
    public final f.d.h.b.b adListener;

    public WatchVideoResponseCallback(AdManager.WatchVideoCallback callback, f.d.h.b.b adListener) {
        this.callback = callback;
        this.adListener = adListener;
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        if (adListener != null) adListener.g(null, null);
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<WatchVideoBean>> call, Response<BaseResponseBean<WatchVideoBean>> response) {
        if (adListener != null) adListener.g(null, null);
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<WatchVideoBean>> call, Response<BaseResponseBean<WatchVideoBean>> response) {
        // A success reply lacking a body or data goes through onErrorResponse, so it ends the same
        // way as an error.
        if (response.body() == null || response.body().getData() == null) {
            onErrorResponse(call, response);
            return;
        }
        if (callback != null) callback.onWatchVideo(response.body().getData());
        if (adListener != null) adListener.b(null);
    }
}
