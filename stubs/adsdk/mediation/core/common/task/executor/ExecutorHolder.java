// Stand-in for the mediation SDK's native worker pool (not served by any registry); it is the
// same pool as ad.mediation.core.common.helper.thread.ExecutorHolder.
package adsdk.mediation.core.common.task.executor;

public class ExecutorHolder {

    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        ad.mediation.core.common.helper.thread.ExecutorHolder.getInstance().execute(runnable);
    }
}
