// Stand-in for the ADSuyi SDK's background executor (not served): one worker thread, so the
// database work runs in order.
package cn.zalretro.adsuyi.internal.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }
}
