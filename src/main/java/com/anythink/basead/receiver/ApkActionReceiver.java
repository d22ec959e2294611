/*
 * Turns broadcasts about an APK's download and install progress into tracking events for the
 * matching offer. Each stage looks up the offer by the intent's offer id in the offers map shared
 * by the ApkDownloadTracker singleton, copies the intent's click id into new event parameters, and
 * passes them to Utils.runOrPost with a code for that stage. Install success also drops the offer
 * from the map. Once the map is empty, it unregisters the tracker's receiver through the tracker's
 * context.
 */
package com.anythink.basead.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import app.click.ApkDownloadTracker;
import sdk.ad.base.track.TrackEventParams;
import sdk.ad.core.common.Offer;

public final class ApkActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are ignored. Both extras are read once for all cases and
        // are null if the sender left them out.
        if (action != null) {
            String offerId = intent.getStringExtra("receiver_extra_offer_id");
            String clickId = intent.getStringExtra("receiver_extra_click_id");
            switch (action) {
                case "action_apk_download_start": {
                    // The first three stages only read the map with get, so the offer stays
                    // tracked for later stages. An unknown or null offer id sends no event.
                    Offer offer = ApkDownloadTracker.getInstance(
                        context.getApplicationContext()).offers.get(offerId);
                    if (offer != null) {
                        TrackEventParams params = new TrackEventParams("", "");
                        params.clickId = clickId;
                        Utils.runOrPost(18, offer, params);
                    }
                    break;
                }
                case "action_apk_download_end": {
                    Offer offer = ApkDownloadTracker.getInstance(
                        context.getApplicationContext()).offers.get(offerId);
                    if (offer != null) {
                        TrackEventParams params = new TrackEventParams("", "");
                        params.clickId = clickId;
                        Utils.runOrPost(19, offer, params);
                    }
                    break;
                }
                case "action_apk_install_start": {
                    Offer offer = ApkDownloadTracker.getInstance(
                        context.getApplicationContext()).offers.get(offerId);
                    if (offer != null) {
                        TrackEventParams params = new TrackEventParams("", "");
                        params.clickId = clickId;
                        Utils.runOrPost(20, offer, params);
                    }
                    break;
                }
                case "action_apk_install_successful": {
                    ApkDownloadTracker tracker = ApkDownloadTracker.getInstance(
                        context.getApplicationContext());
                    // Using remove here means a repeated success broadcast for the same id finds
                    // nothing and sends no second event.
                    Offer offer = tracker.offers.remove(offerId);
                    if (offer != null) {
                        TrackEventParams params = new TrackEventParams("", "");
                        params.clickId = clickId;
                        Utils.runOrPost(21, offer, params);
                    }
                    // This runs even when no offer was found. Clearing the field afterwards keeps
                    // a later pass from unregistering twice, which Android rejects with an
                    // IllegalArgumentException.
                    if (tracker.offers.size() == 0 && tracker.receiver != null) {
                        tracker.context.unregisterReceiver(tracker.receiver);
                        tracker.receiver = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
