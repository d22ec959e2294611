// Stand-in for the mediation SDK's timed pool task (not served by any registry).
package sdk.ad.core.common.thread.pool;

public abstract class TimedTask implements Runnable {

    /** Creation time in whole seconds. */
    public int createTime;
}
