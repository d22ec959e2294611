/*
 * Tests the web page activity through Robolectric's ShadowWebView. It covers URL loading, the
 * progress bar driven by the chrome client, back through history, loading raw HTML, the file
 * chooser round trip via onActivityResult, and the confirmed download hand-off. open() builds the
 * page from an intent with url and title extras. It keeps the platform WebView from getView() and
 * its shadow in fields for the tests to use.
 */
package com.zenlano.wangzhe.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.x5.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import app.web.listeners.WebLongClickListener;

public class WebPageTest extends AppTestBase {

    /**
     * These fields are filled only by open(); htmlShowsWhole builds its own page and reads the
     * shadow directly.
     */
    public X5WebViewActivity page;
    public WebView webView;
    public ShadowWebView shadowWebView;

    public void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "服务协议");
        page = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
        webView = (WebView) page.binding.webView.getView();
        shadowWebView = shadowOf(webView);
    }

    @Test
    public void loadsTheUrlShowsProgressAndBackGoesBackInHistory() {
        open("docs.example/wangzhe_pages/agreement.html");
        assertEquals("http://docs.example/wangzhe_pages/agreement.html", shadowWebView.getLastLoadedUrl());
        WebChromeClient chrome = shadowWebView.getWebChromeClient();
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        // Progress below 100 shows the bar at that value.
        assertEquals(40, page.binding.progressBar.getProgress());
        chrome.onProgressChanged(webView, 100);
        // Progress 100 hides the bar.
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());

        shadowWebView.pushEntryToHistory("http://docs.example/a.html");
        shadowWebView.pushEntryToHistory("http://docs.example/b.html");
        // With an earlier history entry, back is consumed (true). The page steps from b.html to
        // a.html and does not finish.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("http://docs.example/a.html", webView.getUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void htmlShowsWhole() {
        // The % and the # are characters that percent-escaping must handle, so the round trip
        // checks that both survive.
        String html = "<p>100% sure</p><a href=\"#top\">top</a>";
        page = Robolectric.buildActivity(X5WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                X5WebViewActivity.class).putExtra("data", html)).setup().get();
        ShadowWebView.LoadData loaded = shadowOf((WebView) page.binding.webView.getView()).getLastLoadData();
        // the WebView reads the data as base64 if told so, else as percent-escaped
        assertEquals(html, "base64".equals(loaded.encoding) ? new String(Base64.decode(loaded.data, Base64.DEFAULT))
                : Uri.decode(loaded.data.split("#")[0]));
    }

    @Test
    public void fileChooserGetsThePickedFileOrNothing() {
        open("http://docs.example/upload.html");
        Uri picked = Uri.parse("content://files/1");
        assertArrayEquals(new Uri[]{picked}, choose(Activity.RESULT_OK, new Intent().setData(picked)));
        // OK delivers the picked URI in a one-element array; cancel delivers null.
        assertNull(choose(Activity.RESULT_CANCELED, null));
    }

    /** Opens the page's file chooser and answers it with the given result. */
    public Uri[] choose(int resultCode, Intent data) {
        // The string placeholder tells a callback never called apart from one called with null: a
        // cast of the string to Uri[] would throw.
        Object[] received = {"no answer"};
        ValueCallback<Uri[]> callback = value -> received[0] = value;
        // Returning true means the chrome client has taken the callback and will answer it.
        assertTrue(shadowWebView.getWebChromeClient().onShowFileChooser(webView, callback, new Params()));
        // The chooser is started with request code 0, the same code fed to onActivityResult next.
        assertEquals(0, shadowOf(page).getNextStartedActivityForResult().requestCode);
        page.onActivityResult(0, resultCode, data);
        return (Uri[]) received[0];
    }

    @Test
    public void downloadIsHandedOnAfterConfirmingAndLongPressIsNotConsumed() {
        open("http://docs.example/app.html");
        // The arguments are url, user agent, content disposition, mime type and a length of 10.
        shadowWebView.getDownloadListener().onDownloadStart("http://docs.example/app.apk", "", "", "", 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定下载？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work triggered by the confirm click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://docs.example/app.apk", view.getDataString());
        // After handing the URL to a VIEW intent, the page finishes.
        assertTrue(page.isFinishing());

        assertTrue(shadowOf(webView).getOnLongClickListener() instanceof WebLongClickListener);
        // The long-click listener is installed but returns false, so the long press is not
        // consumed.
        assertFalse(webView.performLongClick());
    }

    /**
     * Minimal chooser parameters: open mode, images only, no capture, no title or filename hint,
     * and no intent of its own.
     */
    public static class Params extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
