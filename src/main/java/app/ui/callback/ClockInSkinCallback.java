/*
 * Fills ClockInActivity's skin adapter with the login-reward skins sent by the server. On a reply
 * with data it stores the list on the activity, gives that list to the adapter, clears the
 * selection and redraws. Errors and failures leave the old list in place.
 */
package app.ui.callback;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ClockInSkinBean;
import com.zenlano.wangzhe.ui.activity.ClockInActivity;
import com.zenlano.wangzhe.ui.adapter.ClockInSkinAdapter;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ClockInSkinCallback implements ApiCallback<BaseResponseBean<List<ClockInSkinBean>>> {
    public final ClockInActivity  activity;

    public ClockInSkinCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<ClockInSkinBean>>> call, Response<BaseResponseBean<List<ClockInSkinBean>>> response) {
        if (response.body() != null && response.body().getData() != null){

            // The same list object goes to both the activity and the adapter, so a change made
            // through either one shows in both.
            activity.skinList = response.body().getData();
            ClockInSkinAdapter skinAdapter = activity.skinAdapter;
            List<ClockInSkinBean> skinList = activity.skinList;
            // Falling back to an empty list means the adapter never holds null data.
            skinAdapter.data = skinList == null ? new ArrayList<>() : skinList;
            // clear the selection for the new data
            skinAdapter.selectedPosition = -1;
            // A full refresh is needed because the list object and its size may both have changed.
            skinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<ClockInSkinBean>>> call, Response<BaseResponseBean<List<ClockInSkinBean>>> errorResponse) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
