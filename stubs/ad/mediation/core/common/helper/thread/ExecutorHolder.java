// Stand-in for the mediation SDK's worker pool (not served by any registry); it is TopOn's
// f.d.d.f.o.b.c_2 under the name its callers use.
package ad.mediation.core.common.helper.thread;

import f.d.d.f.o.b.c_2;

public class ExecutorHolder {

    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        c_2.a().c(runnable);
    }
}
