/*
 * Long-press handler for the X5 WebView that reads the hit-test type and then lets the default
 * long-press handling run.
 */
package app.web.listeners;

import android.view.View;

import com.zenlano.wangzhe.x5.X5WebView;

/**
 * WebView的长按监听，不消费长按事件。
 */
public class WebLongClickListener implements View.OnLongClickListener {

    public final X5WebView webView;

    public WebLongClickListener(X5WebView webView) {
        this.webView = webView;
    }

    /**
     * 读取长按位置的类型，结果不做处理
     * @return 始终为false，交给默认处理
     */
    @Override
    public boolean onLongClick(View v) {
        webView.getHitTestResult().getType();
        return false;
    }

}
