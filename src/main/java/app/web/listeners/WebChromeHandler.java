/*
 * Customizes the X5 WebView's chrome callbacks. It drives the WebView's progress bar, places
 * full-screen views into the WebView's parent and removes them again, and starts a system file
 * picker whose callback is kept in webView.filePathCallback. Full-screen state lives in customView
 * and customViewCallback, which onShowCustomView sets and onHideCustomView uses. The remaining
 * callbacks pass through to the default WebChromeClient.
 */
package app.web.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zenlano.wangzhe.x5.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebChromeHandler extends WebChromeClient {

    /**
     * The full-screen view attached to the parent; it stays unset if the WebView had no ViewGroup
     * parent when the view was shown.
     */
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    public final X5WebView webView;

    public WebChromeHandler(X5WebView webView) {
        this.webView = webView;
    }

    /**
     * 更新进度条，加载完成时隐藏
     * @param newProgress 0~100
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webView.progressBar != null) {
            // Visibility changes only at 100: for example, 30 shows a gone bar and 100 hides a
            // visible one, while repeated values leave it as it is.
            if (newProgress != 100 && webView.progressBar.getVisibility() == View.GONE) {
                webView.progressBar.setVisibility(View.VISIBLE);
            } else if (newProgress == 100 && webView.progressBar.getVisibility() == View.VISIBLE) {
                webView.progressBar.setVisibility(View.GONE);
            }
            webView.progressBar.setProgress(newProgress);

        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    /**
     * 将全屏视图加到WebView的父布局中
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        if (view == null) {
            return;
        }

        ViewGroup parent = null;
        if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) webView.getParent();
        }

        // Without a parent the view is not added, but the callback is still kept so
        // onHideCustomView can report the exit.
        if (parent != null) {
            parent.addView(view);
            this.customView = view;
        }
        this.customViewCallback = customViewCallback;

    }

    @Override
    public void onHideCustomView() {
        if (customViewCallback != null) {
            // Tells the web content the full-screen view is gone before the view is detached;
            // clearing the field stops a second hide from calling it again.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        if (customView != null) {
            if (customView.getParent() != null && customView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) customView.getParent();
                parent.removeView(customView);
            }
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        webView.filePathCallback = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        // The WebView must have an Activity context, or this cast throws.
        Activity activity = (Activity) webView.getContext();
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 0);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // 以固定的地址和内容交给默认处理
        return super.onJsAlert(null, "www.baidu.com", "aa", result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

}
