// Stand-in for the mediation SDK's task executor (not served); it is TopOn's f.d.d.f.o.b.c_2 under the name its callers use.
package ads.sdk.core.common.util.concurrent;

import f.d.d.f.o.b.c_2;

public class ExecutorHolder {
    private static final ExecutorHolder instance = new ExecutorHolder();

    public static ExecutorHolder getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        c_2.a().c(runnable);
    }
}
