package com.anythink.basead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.anythink.basead.receiver.ApkActionReceiver;
import com.anythink.basead.ui.webview.WebViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.click.ApkDownloadTracker;
import sdk.ad.core.common.Offer;

import static org.robolectric.Shadows.shadowOf;

/** The SDK's part is played here: its download broadcasts and an ad page's script dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkBaseAdTest {

    final Context context = RuntimeEnvironment.getApplication();

    static Intent broadcast(String action, String offerId) {
        return new Intent(action).putExtra("receiver_extra_offer_id", offerId).putExtra("receiver_extra_click_id", "click-1");
    }

    @Test
    public void theReceiverStopsOnceTheLastTrackedApkIsInstalled() {
        ApkDownloadTracker tracker = ApkDownloadTracker.getInstance(context);
        ApkActionReceiver receiver = new ApkActionReceiver();
        IntentFilter filter = new IntentFilter("action_apk_install_successful");
        context.registerReceiver(receiver, filter);
        tracker.receiver = receiver;
        tracker.offers.put("offer-1", new Offer());
        tracker.offers.put("offer-2", new Offer());

        receiver.onReceive(context, broadcast("action_apk_download_start", "offer-1"));
        receiver.onReceive(context, broadcast("action_apk_install_successful", "offer-1"));
        assertFalse(tracker.offers.containsKey("offer-1"));
        assertEquals(receiver, tracker.receiver);
        receiver.onReceive(context, broadcast("action_apk_install_successful", "unknown"));
        assertEquals(receiver, tracker.receiver);
        receiver.onReceive(context, broadcast("action_apk_install_successful", "offer-2"));
        assertNull(tracker.receiver);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("action_apk_install_successful")).isEmpty());
    }

    @Test
    public void everyScriptDialogIsConfirmedWithoutShowing() {
        WebView webView = new WebView(context);
        WebViewHelper.allowJsDialogs(webView);
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        final List<String> confirmed = new ArrayList<>();
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            public void onJsResultComplete(JsResult jsResult) {
                confirmed.add("confirmed");
            }
        });
        assertTrue(client.onJsAlert(webView, "https://ad", "hi", result));
        assertTrue(client.onJsConfirm(webView, "https://ad", "sure?", result));
        assertTrue(client.onJsPrompt(webView, "https://ad", "name?", "", result));
        assertTrue(client.onJsBeforeUnload(webView, "https://ad", "leave?", result));
        assertEquals(4, confirmed.size());
    }
}
