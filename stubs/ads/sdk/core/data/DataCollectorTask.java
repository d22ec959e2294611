// Stand-in for the mediation SDK's device data collecting task (not served by any registry).
package ads.sdk.core.data;

public class DataCollectorTask implements Runnable {

    public final DataCollector collector;

    public DataCollectorTask(DataCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.collect();
    }
}
