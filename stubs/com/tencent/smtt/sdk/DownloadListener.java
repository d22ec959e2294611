// Stand-in for Tencent X5's DownloadListener: the platform android.webkit.DownloadListener under
// X5's name, so the WebView stand-in hands it on as it is.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
