/*
 * Shows a queued reward record's position and lets the user move it up the queue. initView binds
 * the text and both buttons, then draws the position from convertBean at once. A tap on speed-up
 * sends the request from incrementPosition. A successful answer copies the new current and
 * increment positions into that same convertBean and redraws. The bean is therefore the state
 * shared between the view and the network callback.
 */
package f.core.app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ConvertBean;

import app.dialog.BaseDialog;
import app.dialog.CloseClickListener;
import app.net.ApiCallback;
import app.net.NetworkManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a queued shop reward's place in the queue; speeding up moves it up by incr_position, as
 * the server answers.
 */
public class QueueDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This is the object the opener passed in, not a copy. The success callback changes it in
     * place, so anyone still holding that reference sees the new positions.
     */
    public ConvertBean convertBean;
    public TextView positionText;

    public QueueDialog(Context context, ConvertBean convertBean) {
        super(context);
        this.convertBean = convertBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_queue;
    }

    @Override
    public void initView(View parentView) {
        positionText = parentView.findViewById(R.id.txt_queue_position);
        parentView.findViewById(R.id.txt_speed_up).setOnClickListener(this);
        parentView.findViewById(R.id.txt_close).setOnClickListener(new CloseClickListener(this));
        showPosition();
    }

    public void showPosition() {
        // Both numbers are formatted into the queue_position string. This reads positionText, so
        // it only works once initView has bound it.
        positionText.setText(context.getString(R.string.queue_position, convertBean.getCurrent_position(), convertBean.getIncr_position()));
    }

    /**
     * The request that moves this record up the queue.
     */
    public Call<BaseResponseBean<ConvertBean>> incrementPosition() {
        // The record is identified by its reward log id, sent as a string. Each tap builds a fresh
        // call, since a call object can be enqueued only once.
        return NetworkManager.getInstance().getApiService().incrementShopRewardPosition(String.valueOf(convertBean.getReward_log_id()));
    }

    @Override
    public void onClick(View v) {
        ApiCallback<BaseResponseBean<ConvertBean>> callback = new ApiCallback<BaseResponseBean<ConvertBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<ConvertBean>> call, Response<BaseResponseBean<ConvertBean>> response) {
                // Only a successful answer with data changes anything. A null data field, an error
                // answer or a network failure leaves the shown position as it was and keeps the
                // dialog open.
                ConvertBean data = response.body().getData();
                if (data != null) {
                    convertBean.setCurrent_position(data.getCurrent_position());
                    convertBean.setIncr_position(data.getIncr_position());
                    showPosition();
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<ConvertBean>> call, Response<BaseResponseBean<ConvertBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        NetworkManager.getInstance().enqueue(callback, incrementPosition());
    }
}
