/*
 * Static helpers that configure Android WebViews. They pause a view, set third-party and general
 * cookie acceptance from the SDK's cookie setting, and swap in a chrome client that answers
 * JavaScript dialogs itself. Both cookie helpers read SettingsProvider.isCookieAllowed: one
 * through the WebView's own context, the other through the context held by SdkManager.
 */
package com.anythink.basead.ui.webview;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import sdk.session.SdkManager;
import sdk.session.SettingsProvider;

public final class WebViewHelper {
    /**
     * onPause runs on every call. Loading is stopped and the page replaced by a blank one only
     * when stopLoading is true.
     */
    private static void pauseWebView(WebView webView, boolean stopLoading) {
        if (stopLoading) {
            // Stopping first and then loading a blank page leaves no page content running while
            // the view is paused.
            webView.stopLoading();
            webView.loadUrl("about:blank");
        }
        webView.onPause();
    }

    private static void applyThirdPartyCookies(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from API 21. On older releases the call is
        // skipped and the platform default stays.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView,
                SettingsProvider.getInstance(webView.getContext()).isCookieAllowed());
        }
    }

    // Confirms every JavaScript dialog right away instead of showing it.
    public static void allowJsDialogs(WebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onJsAlert(WebView view,
                                           String url,
                                           String message,
                                           JsResult result) {
                // Returning true tells the WebView the dialog was handled, so no dialog is drawn
                // and the page continues as if the user pressed OK.
                result.confirm();
                return true;
            }

            @Override
            public final boolean onJsBeforeUnload(WebView view,
                                                  String url,
                                                  String message,
                                                  JsResult result) {
                // Confirming a before-unload dialog lets the navigation away from the page go
                // ahead.
                result.confirm();
                return true;
            }

            @Override
            public final boolean onJsConfirm(WebView view,
                                             String url,
                                             String message,
                                             JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public final boolean onJsPrompt(WebView view,
                                            String url,
                                            String message,
                                            String defaultValue,
                                            JsPromptResult result) {
                // A prompt is confirmed without passing a string, so the page receives no typed
                // value.
                result.confirm();
                return true;
            }
        });
    }

    private static void applyCookiePolicy() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (SettingsProvider.getInstance(
            SdkManager.getInstance().mContext
        ).isCookieAllowed()) {
            cookieManager.setAcceptCookie(true);
            // File-scheme cookie acceptance is a static CookieManager setting, so it applies to
            // the whole process, not to one view.
            CookieManager.setAcceptFileSchemeCookies(true);
        } else {
            cookieManager.setAcceptCookie(false);
            CookieManager.setAcceptFileSchemeCookies(false);

            // The callback-based removal methods and flush arrive in API 21. flush writes the
            // cleared store to storage, and null callbacks mean completion is not observed. Older
            // releases fall back to the synchronous removal calls.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
            }
        }
    }

}
