/*
 * Feedback form. A text watcher keeps an "n/300" counter in step with the content field. Commit
 * trims the content, refuses it when empty, and sends the contact and content to submitFeedback
 * with FeedBackCallback handling the reply.
 */
package com.zenlano.wangzhe.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.databinding.ActivityFeedbackBinding;
import com.zenlano.wangzhe.ui.BaseActivity;

import app.net.NetworkManager;
import app.ui.callback.FeedBackCallback;
import app.ads.ToastUtils;

import retrofit2.Call;

/**
 * 意见反馈页
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener {

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the untrimmed length, so 12 typed characters, spaces included, show "12/300";
            // 300 here is only label text.
            binding.tvTextLength.setText(s.length() + "/300");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        // Gives a transparent status bar with layout behind it and dark icons, replacing the flags
        // BaseActivity set in onCreate.
        setSystemUiFlags(false, true, true);

    }

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.editContent.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit: {
                // Trimmed first, so input made only of whitespace counts as empty and is refused.
                String content = binding.editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入您要反馈的问题描述", Toast.LENGTH_SHORT);
                    return;
                }
                // The contact is not checked and may be empty.
                String contact = binding.editContact.getText().toString().trim();
                FeedBackCallback feedBackCallback = new FeedBackCallback(FeedBackActivity.this);
                Call call = NetworkManager.getInstance().getApiService().submitFeedback(contact, content);
                NetworkManager.getInstance().enqueue(feedBackCallback, call);
            }
            break;
            default:
                break;
        }
    }
}
