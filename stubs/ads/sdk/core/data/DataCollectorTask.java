// Stand-in for the mediation SDK's device data collection task (not served).
package ads.sdk.core.data;

import ads.sdk.core.common.util.DeviceUtils;

public class DataCollectorTask implements Runnable {
    public final DataCollector collector;

    public DataCollectorTask(DataCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.deviceKey = DeviceUtils.getDeviceKey(collector.context);
    }
}
