/*
 * Background task that SdkManager.initSdk queues with the app id as the placement id; it looks up
 * the cached request config for that id. If the config exists but is not marked loaded, an update
 * task for it is queued on the shared executor. The config is then saved to the store when the
 * store reports that it does not hold that id yet. A missing config ends the task without any
 * work.
 */
package sdk.session;

import android.content.Context;

import ads.sdk.core.config.ConfigStore;
import ads.sdk.core.config.RequestConfig;
import ads.sdk.core.common.ConfigUpdateTask;
import ads.sdk.core.common.ConfigUpdater;

public final class PlacementReportTask implements Runnable {

    public final SdkManager sdkManager;
    public final Context context;
    public final String placementId;

    public PlacementReportTask(SdkManager sdkManager, Context context, String loadedPlacementId) {
        this.sdkManager = sdkManager;
        this.context = context;
        this.placementId = loadedPlacementId;
    }

    @Override
    public final void run() {
        RequestConfig requestConfig = ConfigStore.getInstance(context.getApplicationContext()).getConfig(placementId);
        if (requestConfig != null) {
            if (!requestConfig.loaded) {
                // Uses the manager's stored context, which initSdk sets to the application context
                // before it queues this task.
                ConfigUpdater configUpdater = ConfigUpdater.getInstance(sdkManager.mContext);
                // Creates the singleton if needed; the returned value is not used, because
                // executeAsync is static.
                SdkManager.getInstance();
                SdkManager.executeAsync(new ConfigUpdateTask(configUpdater, requestConfig));
            }

            if (!ConfigStore.getInstance(context.getApplicationContext()).hasConfig(placementId)) {
                ConfigStore.getInstance(context.getApplicationContext()).saveConfig(context, requestConfig);
            }
        }
    }
}
