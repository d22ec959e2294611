// Stand-in for the mediation SDK's own-ad worker pool (not served by any registry); it is the same
// pool as ad.mediation.core.common.helper.thread.ExecutorHolder.
package app.ads.core.common.util.task;

public class ExecutorHolder {

    public static ad.mediation.core.common.helper.thread.ExecutorHolder getInstance() {
        return ad.mediation.core.common.helper.thread.ExecutorHolder.getInstance();
    }
}
