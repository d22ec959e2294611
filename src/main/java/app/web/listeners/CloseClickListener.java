/*
 * Finishes the given X5WebViewActivity when the clicked view fires, so any view can act as a close
 * button for that activity.
 */
package app.web.listeners;

import android.view.View;

import com.zenlano.wangzhe.x5.X5WebViewActivity;

/**
 * 事件处理类：关闭点击监听器
 * 关闭当前Activity
 */
public final class CloseClickListener implements View.OnClickListener {
    public final X5WebViewActivity activity;

    /**
     * 构造方法
     * @param activity 目标Activity
     */
    public CloseClickListener(X5WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 监听回调
     */
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
