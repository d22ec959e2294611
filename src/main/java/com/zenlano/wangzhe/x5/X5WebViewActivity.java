/*
 * A general web screen. initView reads title, url, data and go_back from the launching intent,
 * sets the title bar and close button, and loads either the url or, when there is none, the inline
 * HTML in data. onActivityResult hands a picked file to the web view's pending chooser callback,
 * and onKeyDown lets the web view consume back presses first.
 */
package com.zenlano.wangzhe.x5;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.databinding.ActivityX5webviewBinding;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.tencent.smtt.sdk.ValueCallback;

import app.web.listeners.CloseClickListener;

import java.nio.charset.StandardCharsets;

/**
 * 通用的Web页面
 */
public class X5WebViewActivity extends BaseActivity<ActivityX5webviewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5webview;
    }

    @Override
    public void initPresenter() {
        setSystemUiFlags(true, true, true);
    }

    public String title, url, data;
    public boolean goBack = true;
    /**
     * Intent extra keys that callers use to configure this screen.
     */
    public static final String TITLE = "title", URL = "url", DATA = "data", FULLSCREEN = "full_screen", GO_BACK = "go_back";


    @Override
    public void initView() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TITLE);
            url = getIntent().getStringExtra(URL);
            data = getIntent().getStringExtra(DATA);
            goBack = getIntent().getBooleanExtra(GO_BACK, true);
        }
        binding.titleText.setText(title);
        binding.backImage.setOnClickListener(new CloseClickListener(this));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // When both are present, the url wins over data.
        if (!TextUtils.isEmpty(url)) {
            String httpString = "http";
            String httpsString = "https";
            if (url.toLowerCase().startsWith(httpString) || url.toLowerCase().startsWith(httpsString)) {

            } else {
                url = "http://" + url;
            }
            binding.webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            // The HTML is encoded as UTF-8 and passed as base64, so characters such as # or % are
            // not read as URL syntax.
            binding.webView.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
        }
        binding.webView.progressBar = binding.progressBar;
        binding.webView.setWebViewonLoadListener(new X5WebView.OnLoadListener() {

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        X5WebView webView = binding.webView;
        if (resultCode == RESULT_OK) {
            // Request 0 is the file chooser. The chosen Uri, or null when the intent has no data,
            // is delivered once, and the field is then cleared for the next chooser.
            if (requestCode == 0) {
                if (webView.filePathCallback != null) {
                    Uri uri = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
                    webView.filePathCallback.onReceiveValue(uri);
                    webView.filePathCallback = null;
                }
            } else if (requestCode == 1) {
                intent.getData().getPath();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel the pending callback receives null and is cleared, so the page is not left
            // waiting for a file.
            ValueCallback<Uri> callback = webView.filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(null);
                webView.filePathCallback = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When go_back is false every key goes straight to the activity; otherwise a back press
        // that the web view handles through its history stops here.
        if (goBack && binding.webView.onKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
