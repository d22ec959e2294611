// Stand-in for the mediation SDK's OAID task pool (not served by any registry).
package sdk.ad.device.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OaidTaskManager {

    public static OaidTaskManager instance;

    public ExecutorService executor = Executors.newSingleThreadExecutor();
}
