/*
 * A Tencent X5 WebView that, when built from XML, enables JavaScript, DOM storage, zoom,
 * geolocation and caching, keeps its cache and database files in app-private directories, and
 * routes page, chrome, download and long-click events to handler classes that each receive this
 * view. The one-argument constructor skips all of this setup. The back key walks page history, and
 * the public fields filePathCallback and progressBar are shared with the hosting activity.
 */
package com.zenlano.wangzhe.x5;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.web.listeners.WebLongClickListener;
import app.web.listeners.WebDownloadListener;
import app.web.listeners.WebChromeHandler;
import app.web.listeners.X5WebViewClient;

public class X5WebView extends WebView {

    public long lastBackTime;
    public ValueCallback<Uri> filePathCallback;
    public ProgressBar progressBar;
    public static final String TAG = X5WebView.class.getSimpleName();

    public static String getTAG() {
        return TAG;
    }

    public OnLoadListener loadListener;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);


        WebSettings s = getSettings();
        s.setAllowFileAccess(true);

        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        s.setSupportZoom(true);
        s.setBuiltInZoomControls(true);
        s.setUseWideViewPort(true);
        s.setSupportMultipleWindows(false);
        //缓存资源
        s.setAppCacheEnabled(true);
        //数据库缓存
        s.setDomStorageEnabled(true);
        //开启javascript
        s.setJavaScriptEnabled(true);

        // support geolocation
        s.setGeolocationEnabled(true);
        // The cache size is uncapped, and each store gets its own directory from getDir, which
        // creates the directory if it is missing.
        s.setAppCacheMaxSize(Long.MAX_VALUE);
        s.setAppCachePath(getContext().getDir("guesssongappcache", Context.MODE_PRIVATE).getPath());
        s.setDatabasePath(getContext().getDir("guesssongdatabases", Context.MODE_PRIVATE).getPath());
        s.setGeolocationDatabasePath(getContext().getDir("guesssonggeolocation", Context.MODE_PRIVATE)
                .getPath());
        s.setPluginState(WebSettings.PluginState.ON_DEMAND);

        s.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE sends every page load to the network even though the app cache is enabled.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Keeps the default user agent and appends a marker word after a space.
        s.setUserAgentString(s.getUserAgentString() + " guesssong");

        setWebViewClient(new X5WebViewClient(this));
        setWebChromeClient(new WebChromeHandler(this));

        setDownloadListener(new WebDownloadListener(this));

        getView().setOnLongClickListener(new WebLongClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back only when there is history and more than 500 ms have passed since the last
        // handled press. A second press after 300 ms returns false and leaves the key to the
        // caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && System.currentTimeMillis() - lastBackTime > 500 && this.canGoBack()) {
            goBack();
            lastBackTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * web页面加载监听接口，暂无使用
     */
    public interface OnLoadListener {
    }

    /**
     * 设置WebViewonLoadListener
     */
    public void setWebViewonLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }
}
