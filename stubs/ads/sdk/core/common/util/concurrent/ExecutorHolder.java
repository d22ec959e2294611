// Stand-in for the mediation SDK's task executor (not served); it is the same pool as
// ad.mediation.core.common.helper.thread.ExecutorHolder.
package ads.sdk.core.common.util.concurrent;

public class ExecutorHolder {

    public static ad.mediation.core.common.helper.thread.ExecutorHolder getInstance() {
        return ad.mediation.core.common.helper.thread.ExecutorHolder.getInstance();
    }
}
