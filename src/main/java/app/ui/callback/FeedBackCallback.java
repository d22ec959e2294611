/*
 * Reports the outcome of sending feedback with short toasts. Error responses and failures both
 * show the same retry message, and a reply shows a confirmation only when the server says the
 * entry was saved.
 */
package app.ui.callback;

import android.widget.Toast;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.FeedBack;
import com.zenlano.wangzhe.ui.activity.FeedBackActivity;

import app.ads.ToastUtils;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBackCallback implements ApiCallback<BaseResponseBean<FeedBack>> {
    public FeedBackCallback(FeedBackActivity activity) {
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<FeedBack>> call, Response<BaseResponseBean<FeedBack>> errorResponse) {
        ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<FeedBack>> call, Response<BaseResponseBean<FeedBack>> response) {
        // A reply with no body or no data shows nothing, unlike errors and failures, which always
        // show a toast.
        if (response.body() == null || response.body().getData() == null)
            return;
        FeedBack feedBack = response.body().getData();
        // When isSave_result is false, the user sees no message at all.
        if (feedBack.isSave_result()){
            ToastUtils.show("您的问题已反馈成功", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_SHORT);
    }
}
