// Stand-in for Tencent X5's IX5WebChromeClient: only the full-screen view callback the app uses.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
