/*
 * Queue dialog for a clock-in reward record, whose position request goes to the login-reward
 * endpoint.
 */
package app.main.core.view.dialog;

import android.content.Context;

import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ConvertBean;

import f.core.app.ui.dialog.QueueDialog;

import app.net.NetworkManager;

import retrofit2.Call;

/**
 * The clock-in reward's place in the queue: the queue dialog, sped up through the login-reward
 * queue.
 */
public class RewardRecordDialog extends QueueDialog {

    public int requestCode;

    public RewardRecordDialog(Context context, ConvertBean rewardRecord) {
        super(context, rewardRecord);
    }

    @Override
    public Call<BaseResponseBean<ConvertBean>> incrementPosition() {
        // Returns the call unsent, keyed by the reward_log_id of convertBean. Sending it and
        // handling the answer are left to the caller.
        return NetworkManager.getInstance().getApiService().incrementLoginRewardPosition(convertBean.getReward_log_id());
    }
}
