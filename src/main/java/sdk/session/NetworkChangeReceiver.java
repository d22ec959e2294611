/*
 * Reacts to connectivity broadcasts that SdkManager.initSdk registers. When the network is
 * available it refreshes the shared config, queues a reconnect task for the event reporter on the
 * shared executor, and asks the manager to request the app config again with its stored app id and
 * key.
 */
package sdk.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ads.sdk.core.common.ConfigRefresher;
import ads.sdk.core.common.EventReporter;
import ads.sdk.core.common.util.concurrent.ExecutorHolder;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    public final SdkManager sdkManager;

    public NetworkChangeReceiver(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast that finds no usable network does nothing, so work happens only once a
        // connection is back.
        if (Utils.isNetworkAvailable(context)) {
            ConfigRefresher.getInstance().refresh();
            EventReporter eventReporter = EventReporter.getInstance();
            ExecutorHolder.getInstance().execute(new EventReporter.ReconnectTask(eventReporter));
            sdkManager.requestConfig(context, sdkManager.getAppId(), sdkManager.getAppKey());
        }
    }
}
