/*
 * WebViewClient for the X5 web view that overrides nothing. The view passed to the constructor is
 * not kept.
 */
package app.web.listeners;

import com.zenlano.wangzhe.x5.X5WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The page's WebViewClient: with a client set, links the page opens load in the same view.
 */
public class X5WebViewClient extends WebViewClient {

    public X5WebViewClient(X5WebView webView) {
    }
}
