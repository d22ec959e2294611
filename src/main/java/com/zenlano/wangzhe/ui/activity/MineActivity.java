/*
 * A settings screen that shows the app version and routes taps on the back button and on the
 * cache, update, agreement, privacy and feedback rows through one shared click handler. Two quick
 * taps on the title swap its text for the signed-in user's id. The base activity inflates the
 * layout named by getLayoutId, and the handler compares view ids against the same resource ids
 * that initView wires up.
 */
package com.zenlano.wangzhe.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.databinding.ActivityMineBinding;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.zenlano.wangzhe.x5.X5WebViewActivity;

import app.ads.ToastUtils;
import app.data.UserHolder;
import app.net.NetworkManager;
import app.ui.callback.VersionCheckCallback;

import retrofit2.Call;

public class MineActivity extends BaseActivity<ActivityMineBinding> implements View.OnClickListener {

    /**
     * Time in milliseconds of the previous title tap. It is static, so every instance shares it.
     * It starts at 0, so the first tap never counts as a double tap because the gap from 0 is
     * huge.
     */
    public static long lastClickTime;

    @Override
    public void initView() {
        binding.txtVersion.setText(AppUtils.getAppVersionName());
        binding.imgBack.setOnClickListener(this);
        binding.layoutClean.setOnClickListener(this);
        binding.layoutUpdate.setOnClickListener(this);
        binding.layoutAgreement.setOnClickListener(this);
        binding.layoutPrivacy.setOnClickListener(this);
        binding.layoutFeedback.setOnClickListener(this);
        // A tap at 10000 ms followed by one at 10600 ms gives a gap of 600, which is under 1000,
        // so the id is shown. A tap at 12000 ms gives a gap of 1400 and changes nothing. Nothing
        // here ever restores the title text.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 1000) {
                    // With no signed-in user, a quick double tap leaves the title as it was.
                    if (UserHolder.user != null) {
                        binding.tvTitle.setText("UID:" + UserHolder.user.getUser_id());
                    }
                }
                // This is updated on every tap, including one that showed the id, so a third quick
                // tap is measured against the second.
                lastClickTime = currentTime;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_feedback: // 意见反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.layout_update: // 检查更新
                // The update check runs asynchronously. Whatever happens with the result is left
                // to VersionCheckCallback, which is handed this activity.
                VersionCheckCallback versionCheckCallback = new VersionCheckCallback(this);
                Call call = NetworkManager.getInstance().getApiService().checkUpdate();
                NetworkManager.getInstance().enqueue(versionCheckCallback, call);
                break;
            case R.id.layout_clean: // 清除缓存
                // The toast is shown whatever CleanUtils reports, because its return value is not
                // checked.
                CleanUtils.cleanInternalCache();
                ToastUtils.show("清理完成", Toast.LENGTH_SHORT);
                break;
            case R.id.layout_agreement: // 服务协议
                String agreementTitle = getString(R.string.user_agreement);
                // Both legal pages use the same address template and differ only in the page name
                // and the title string put into the bundle.
                String agreementUrl = String.format("http://static.example/wangzhe_pages/%s.html", "agreement");
                Bundle agreementBundle = new Bundle();
                agreementBundle.putString("url", agreementUrl);
                agreementBundle.putString("title", agreementTitle);
                startActivity(X5WebViewActivity.class, agreementBundle);
                break;
            case R.id.layout_privacy: // 隐私协议
                String privacyTitle = getString(R.string.privacy_policy);
                String privacyUrl = String.format("http://static.example/wangzhe_pages/%s.html", "privacy_policy");
                Bundle privacyBundle = new Bundle();
                privacyBundle.putString("url", privacyUrl);
                privacyBundle.putString("title", privacyTitle);
                startActivity(X5WebViewActivity.class, privacyBundle);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initPresenter() {
        setSystemUiFlags(false, true, true);
    }
}
