// Stand-in for Tencent X5's WebViewClient: the platform android.webkit.WebViewClient under X5's
// name, so the WebView stand-in hands it on as it is (links then open in the same view).
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
}
