/*
 * Asks the server to exchange one shop reward and writes the answer back into the store list the
 * dialog came from. The caller sets rewardId, completed and listener before calling show. show
 * picks the hint from completed, and a tap on exchange does nothing unless completed is true. On
 * success, every reward in the listener's adapter that carries rewardId takes the returned state,
 * queue positions and log id. The list is then redrawn and the dialog closes.
 */
package f.core.app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ConvertBean;
import com.zenlano.wangzhe.bean.ShopBean;
import com.zenlano.wangzhe.ui.adapter.StoreItemAdapter;

import app.dialog.BaseDialog;
import app.dialog.CloseClickListener;
import app.dialog.ListenerWrapper;
import app.net.ApiCallback;
import app.net.NetworkManager;
import app.store.listener.StoreAdapterListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Exchanges the shop reward rewardId once every needed hero is reached (completed). The answer
 * queues the reward, and the list the dialog was opened from shows it as queued.
 */
public class RewardDialog extends BaseDialog implements View.OnClickListener {

    public int rewardId;
    public boolean completed;
    /**
     * The success callback casts this to StoreAdapterListener to reach its adapter. Any other
     * listener type would throw a ClassCastException there, and a null one a NullPointerException.
     */
    public ListenerWrapper.AdapterHolderContract listener;
    public TextView hintText;

    public RewardDialog(Context context, int rewardId) {
        super(context);
        this.rewardId = rewardId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_reward;
    }

    @Override
    public void initView(View parentView) {
        hintText = parentView.findViewById(R.id.txt_reward_hint);
        parentView.findViewById(R.id.txt_exchange).setOnClickListener(this);
        parentView.findViewById(R.id.txt_close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * The dialog is reused for each reward tapped, so the hint follows the fields set before show.
     */
    @Override
    public void show() {
        super.show();
        // super.show runs first so that hintText, bound in initView, is set before the text is
        // chosen.
        hintText.setText(completed ? R.string.reward_exchange_met : R.string.reward_exchange_unmet);
    }

    @Override
    public void onClick(View v) {
        // An unmet exchange sends no request and leaves the dialog open.
        if (!completed) {
            return;
        }
        ApiCallback<BaseResponseBean<ConvertBean>> callback = new ApiCallback<BaseResponseBean<ConvertBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<ConvertBean>> call, Response<BaseResponseBean<ConvertBean>> response) {
                ConvertBean data = response.body().getData();
                StoreItemAdapter adapter = ((StoreAdapterListener) listener).adapter;
                // Every matching entry is updated, not only the first. With null data none is
                // updated, but the list is still redrawn and the dialog still dismissed.
                for (ShopBean.CategoryDataBean.RewardsBean reward : adapter.rewards) {
                    if (data != null && reward.getReward_id() == rewardId) {
                        reward.setState(data.getState());
                        reward.setCurrent_position(data.getCurrent_position());
                        reward.setIncr_position(data.getIncr_position());
                        reward.setReward_log_id(data.getReward_log_id());
                    }
                }
                adapter.notifyDataSetChanged();
                // The dialog is dismissed only after a successful answer, so the user can tap
                // again after an error.
                dismiss();
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<ConvertBean>> call, Response<BaseResponseBean<ConvertBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        // The reward id goes out as a string. Error and failure answers are ignored, so nothing in
        // the list changes and the dialog stays up.
        Call<BaseResponseBean<ConvertBean>> call = NetworkManager.getInstance().getApiService().doShopReward(String.valueOf(rewardId));
        NetworkManager.getInstance().enqueue(callback, call);
    }
}
