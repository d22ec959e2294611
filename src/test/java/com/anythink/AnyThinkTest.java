/*
 * Drives three SDK pieces directly under Robolectric. ApkActionReceiver removes installed offers
 * from the ApkDownloadTracker singleton and unregisters itself once none are left. WebViewHelper
 * installs a WebChromeClient that answers every script dialog. SdkManager's China handler copies
 * DeviceIdentity's static ids into request JSON. The tests write straight into public fields and
 * singletons, and nothing here resets them afterwards.
 */
package com.anythink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.anythink.basead.receiver.ApkActionReceiver;
import com.anythink.basead.ui.webview.WebViewHelper;
import com.anythink.china.api.ATChinaSDKHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.click.ApkDownloadTracker;
import f.d.d.c.o;
import f.d.d.e.a;
import sdk.ad.device.identity.DeviceIdentity;
import sdk.ad.core.common.Offer;
import sdk.session.SdkManager;

import static org.robolectric.Shadows.shadowOf;

/** The SDK's part is played here: device ids for its requests, download broadcasts, script dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnyThinkTest {

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a broadcast with the extras the receiver reads: the offer id passed in and a fixed
     * click id.
     */
    static Intent broadcast(String action, String offerId) {
        return new Intent(action).putExtra("receiver_extra_offer_id", offerId).putExtra("receiver_extra_click_id", "click-1");
    }

    @Test
    public void theReceiverStopsOnceTheLastTrackedApkIsInstalled() {
        ApkDownloadTracker tracker = ApkDownloadTracker.getInstance(context);
        ApkActionReceiver receiver = new ApkActionReceiver();
        context.registerReceiver(receiver, new IntentFilter("action_apk_install_successful"));
        // The tracker is given the receiver registered just above, so it has something to drop
        // when the last offer is installed.
        tracker.receiver = receiver;
        tracker.offers.put("offer-1", new Offer());
        tracker.offers.put("offer-2", new Offer());

        // A download-start broadcast comes first, as it would during a real download.
        receiver.onReceive(context, broadcast("action_apk_download_start", "offer-1"));
        receiver.onReceive(context, broadcast("action_apk_install_successful", "offer-1"));
        assertFalse(tracker.offers.containsKey("offer-1"));
        // offer-2 is still tracked, so the receiver stays in place.
        assertEquals(receiver, tracker.receiver);
        receiver.onReceive(context, broadcast("action_apk_install_successful", "offer-2"));
        // The last install empties the map, so the tracker drops its receiver and the receiver is
        // no longer registered for the action.
        assertNull(tracker.receiver);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("action_apk_install_successful")).isEmpty());
    }

    @Test
    public void everyScriptDialogIsConfirmedWithoutShowing() {
        WebView webView = new WebView(context);
        WebViewHelper.allowJsDialogs(webView);
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        final List<String> confirmed = new ArrayList<>();
        // One JsPromptResult is shared by all four calls; each confirmation reaches
        // onJsResultComplete and adds one entry.
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            public void onJsResultComplete(JsResult jsResult) {
                confirmed.add("confirmed");
            }
        });
        assertTrue(client.onJsAlert(webView, "https://ad", "hi", result));
        assertTrue(client.onJsConfirm(webView, "https://ad", "sure?", result));
        assertTrue(client.onJsPrompt(webView, "https://ad", "name?", "", result));
        assertTrue(client.onJsBeforeUnload(webView, "https://ad", "leave?", result));
        // Every handler returned true and confirmed, so four confirmations are counted and no
        // dialog was needed.
        assertEquals(4, confirmed.size());
    }

    @Test
    public void theSdkCoreFindsThePluginAndItFillsRequestsByTheIdPolicy() throws Exception {
        // The context is set before getChinaSdkHandler is called, and the handler found is an
        // ATChinaSDKHandler.
        SdkManager.getInstance().mContext = context;
        // The static identity fields are set directly, so the values written into the request are
        // known in advance.
        DeviceIdentity.mac = "0A:FF";
        DeviceIdentity.imei = "8600";
        DeviceIdentity.oaid = "oaid-1";
        o handler = SdkManager.getInstance().getChinaSdkHandler();
        assertTrue(handler instanceof ATChinaSDKHandler);

        JSONObject all = new JSONObject();
        // With a null second argument, all three ids are written into the JSON.
        handler.fillRequestData(all, (a) null);
        assertEquals("0A:FF", all.getString("mac"));
        assertEquals("8600", all.getString("imei"));
        assertEquals("oaid-1", all.getString("oaid"));

        a strategy = new a();
        // With this JSON in u, the mac is still written but imei is written as an empty string.
        strategy.u = "{\"m\":1,\"i\":0}";
        JSONObject noImei = new JSONObject();
        handler.fillRequestData(noImei, strategy);
        assertEquals("0A:FF", noImei.getString("mac"));
        assertEquals("", noImei.getString("imei"));
    }
}
