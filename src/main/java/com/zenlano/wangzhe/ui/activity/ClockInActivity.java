/*
 * Daily sign-in screen. initPresenter reads the user's login-reward flag, and initView then shows
 * one of two panels. One is the sign-in progress, loaded with dailyLogin; the other is a
 * two-column skin grid, loaded with loginRewards through ClockInSkinCallback. Clicks confirm the
 * picked skin with selectLoginReward, start a reward video, or show the reward record once sign-in
 * is finished.
 */
package com.zenlano.wangzhe.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.ClockInBean;
import com.zenlano.wangzhe.bean.ClockInSkinBean;
import com.zenlano.wangzhe.bean.UserBean;
import com.zenlano.wangzhe.databinding.ActivityClockInBinding;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.zenlano.wangzhe.ui.adapter.ClockInSkinAdapter;
import com.zenlano.wangzhe.widget.GridSpacingItemDecoration;
import com.zenlano.wangzhe.widget.StatusBarHelper;

import app.data.UserHolder;
import app.net.ApiCallback;
import app.net.NetworkManager;
import app.ui.callback.ClockInRewardCallback;
import app.ui.callback.ClockInSkinCallback;
import app.ui.callback.WatchVideoCallback;
import app.ads.AdManager;
import app.ads.SoundEffectPlayer;
import app.ads.ToastUtils;
import f.core.app.ui.RoundedCornersTransform;
import app.main.core.view.dialog.RewardRecordDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 签到页
 */
public class ClockInActivity extends BaseActivity<ActivityClockInBinding> implements View.OnClickListener {
    /**
     * Stays false when no user is held, which leads to the skin-selection panel.
     */
    public boolean loginRewardEnabled = false;//是否参与签到活动

    public ClockInSkinAdapter skinAdapter;
    /**
     * Null until a grid item is tapped; confirm does nothing while it is null.
     */
    public ClockInSkinBean selectedSkin;
    /**
     * Indexed with the adapter position, so it has to hold the same items in the same order as the
     * adapter.
     */
    public List<ClockInSkinBean> skinList;
    /**
     * Null until dailyLogin succeeds; the skin click handler checks this before use.
     */
    public ClockInBean clockInInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initPresenter() {
        // Runs after BaseActivity's own status-bar setup, so this styling is what the screen ends
        // with.
        StatusBarHelper.setStatusBar(this, R.color.tt_transparent, true);

        UserBean userBean = UserHolder.user;
        if (null != userBean) {
            loginRewardEnabled = userBean.isSelected_login_reward();
        }
    }

    @Override
    public void initView() {
        if (loginRewardEnabled) {
            binding.signInLayout.setVisibility(View.VISIBLE);
            binding.chooseSkinLayout.setVisibility(View.GONE);
            loadClockInInfo();
        } else {
            binding.signInLayout.setVisibility(View.GONE);
            binding.chooseSkinLayout.setVisibility(View.VISIBLE);
            // Starts with no data; the rewards request fills it later.
            skinAdapter = new ClockInSkinAdapter(null);
            binding.rvSkinList.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvSkinList.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(18.0F), false));
            binding.rvSkinList.setAdapter(skinAdapter);
            skinAdapter.setOnItemClickListener(new BaseQuickAdapter.c_2() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // notifyDataSetChanged rebinds every cell against the new selectedPosition.
                    skinAdapter.selectedPosition = position;
                    selectedSkin = skinList.get(position);
                    skinAdapter.notifyDataSetChanged();
                }
            });

            ClockInSkinCallback skinCallback = new ClockInSkinCallback(this);
            Call call = NetworkManager.getInstance().getApiService().loginRewards();
            NetworkManager.getInstance().enqueue(skinCallback, call);
        }

        binding.imgBack.setOnClickListener(this);
        binding.txtConfirm.setOnClickListener(this);
        binding.txtWatch.setOnClickListener(this);
        binding.imgSkin.setOnClickListener(this);
        binding.txtSkinHint.setOnClickListener(this);
    }

    /**
     * 获取签到信息
     */
    public final void loadClockInInfo() {
        ApiCallback<BaseResponseBean<ClockInBean>> callback = new ApiCallback<BaseResponseBean<ClockInBean>>() {
            @Override
            public void onFailure(Call<?> call, Throwable t) {
                ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Call<BaseResponseBean<ClockInBean>> call, Response<BaseResponseBean<ClockInBean>> response) {
                // An empty body or missing data changes nothing on screen and shows no toast.
                if (null == response.body() || null == response.body().getData()) {
                    return;
                }

                clockInInfo = response.body().getData();
                if (null != clockInInfo) {
                    // For example, continue_days 3 and continue_days_left 4 pass "3" and "7" into
                    // clock_in_day.
                    binding.txtSignDay.setText(getString(R.string.clock_in_day, String.valueOf(clockInInfo.getContinue_days()), String.valueOf(clockInInfo.getContinue_days() + clockInInfo.getContinue_days_left())));
                    // For example, 2 videos watched and 3 left give max 5 and progress 2.
                    int max = clockInInfo.getToday_view_video_records_count() + clockInInfo.getToday_view_video_records_count_left();
                    int progress = clockInInfo.getToday_view_video_records_count();
                    binding.pragressWatch.setMax(max);
                    binding.pragressWatch.setProgress(progress);
                    binding.txtWatchNum.setText(getString(R.string.clock_in_watch_num, String.valueOf(clockInInfo.getToday_view_video_records_count_left())));
                    if (clockInInfo.isFinish_state()) {
                        binding.txtSkinHint.setText("排队领取中...");
                    } else {
                        if (clockInInfo.getSelect_login_reward() != null) {
                            // Loaded with the application context, so the request is not tied to
                            // this activity's lifecycle.
                            RequestBuilder<Bitmap> requestBuilder = Glide.with(WangZheApplication.getInstance().getApplicationContext()).asBitmap();
                            requestBuilder = requestBuilder.load(clockInInfo.getSelect_login_reward().getIcon());
                            requestBuilder.transform(new CenterCrop(), new RoundedCornersTransform(10)).into(binding.imgSkin);
                        }

                        binding.txtSkinHint.setText(getString(R.string.clock_in_gain_day, String.valueOf(clockInInfo.getContinue_days_left())));
                    }
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<ClockInBean>> call, Response<BaseResponseBean<ClockInBean>> response) {
                ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_SHORT);
            }
        };
        Call call = NetworkManager.getInstance().getApiService().dailyLogin();
        NetworkManager.getInstance().enqueue(callback, call);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_skin:
            // Both views share this case; the record dialog opens only when sign-in is finished
            // and a reward record exists.
            case R.id.txt_skin_hint: {
                if (clockInInfo != null && clockInInfo.isFinish_state()) {
                    if (null != clockInInfo.getReward_record()) {
                        SoundEffectPlayer.play(2);
                        RewardRecordDialog dialog = new RewardRecordDialog(ClockInActivity.this, clockInInfo.getReward_record());
                        dialog.show();
                        // Set after show(); anything reading requestCode during show sees the old
                        // value.
                        dialog.requestCode = 1002;
                    }
                }
            }
            break;
            case R.id.txt_confirm:
                // Nothing is sent until a skin has been picked in the grid.
                if (null == selectedSkin) {
                    return;
                }
                int loginRewardId = selectedSkin.getLogin_reward_id();
                ClockInRewardCallback rewardCallback = new ClockInRewardCallback(ClockInActivity.this);
                Call call = NetworkManager.getInstance().getApiService().selectLoginReward(loginRewardId);
                NetworkManager.getInstance().enqueue(rewardCallback, call);
                break;
            case R.id.txt_watch:
                AdManager.showRewardVideo(ClockInActivity.this, true, "DailyWatchVideo", null, new WatchVideoCallback(ClockInActivity.this));

                break;
        }
    }
}
