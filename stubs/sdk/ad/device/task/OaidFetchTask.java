// Stand-in for the mediation SDK's OAID fetch task (not served by any registry).
package sdk.ad.device.task;

import sdk.ad.core.common.thread.pool.TimedTask;
import sdk.ad.device.oaid.OaidFetchRequest;

public class OaidFetchTask extends TimedTask {

    public final OaidFetchRequest request;

    public OaidFetchTask(OaidTaskManager manager, OaidFetchRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.fetch();
    }
}
