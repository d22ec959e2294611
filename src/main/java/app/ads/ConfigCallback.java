/*
 * Handles the answer of the config request for the splash. A successful answer copies the server's
 * checking value into AppSettings. Every outcome, whether success, error or failure, calls
 * navigateCallback.onComplete exactly once, so the splash always gets its signal.
 */
package app.ads;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.VersionControlBean;

import app.net.ApiCallback;
import app.user.AppSettings;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Answer of the config check: keeps the "checking" flag, then lets the splash go on, whatever
 * the outcome.
 */
public class ConfigCallback implements ApiCallback<BaseResponseBean<VersionControlBean>> {

    public NavigateCallback navigateCallback;

    public ConfigCallback(NavigateCallback navigateCallback) {
        this.navigateCallback = navigateCallback;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<VersionControlBean>> call, Response<BaseResponseBean<VersionControlBean>> response) {
        // NetworkManager only calls onSuccess with a BaseResponseBean body, so body() is non-null
        // here. data may still be null, which leaves the previous checking value in place.
        VersionControlBean config = response.body().getData();
        if (config != null) {
            AppSettings.getInstance().checking = config.getChecking();
        }
        navigateCallback.onComplete();
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<VersionControlBean>> call, Response<BaseResponseBean<VersionControlBean>> errorResponse) {
        navigateCallback.onComplete();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        navigateCallback.onComplete();
    }
}
