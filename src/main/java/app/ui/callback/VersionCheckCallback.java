/*
 * Shows an update prompt on the Mine screen when the version check returns a download URL. No
 * body, no data or an empty URL shows nothing, and errors and failures are ignored.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.VersionBean;
import com.zenlano.wangzhe.ui.activity.MineActivity;

import app.dialog.UpdateDialog;
import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class VersionCheckCallback implements ApiCallback<BaseResponseBean<VersionBean>> {
    public final MineActivity activity;

    public VersionCheckCallback(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<VersionBean>> call, Response<BaseResponseBean<VersionBean>> response) {
        if (response.body() == null || response.body().getData() == null)
            return;
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(response.body().getData().getUrl())) {
            return;  //当地址为空时，不更新
        } else {
            final UpdateDialog updateDialog = new UpdateDialog(activity);
            updateDialog.show();
            // The force-update button is made visible every time a prompt is shown.
            updateDialog.forceUpdateButton.setVisibility(View.VISIBLE);
            // The version is assigned after show(), so any code the dialog runs while it is being
            // shown still sees the earlier value of version.
            updateDialog.version = response.body().getData();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<VersionBean>> call, Response<BaseResponseBean<VersionBean>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
