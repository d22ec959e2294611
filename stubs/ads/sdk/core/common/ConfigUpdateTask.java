// Stand-in for the mediation SDK's config update task (not served).
package ads.sdk.core.common;

import ads.sdk.core.config.RequestConfig;

public class ConfigUpdateTask implements Runnable {
    public final ConfigUpdater updater;
    public final RequestConfig config;

    public ConfigUpdateTask(ConfigUpdater updater, RequestConfig config) {
        this.updater = updater;
        this.config = config;
    }

    @Override
    public void run() {
        updater.update(config);
    }
}
