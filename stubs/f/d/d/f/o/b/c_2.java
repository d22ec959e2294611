// Stand-in for TopOn's task executor (obfuscated; not served).
package f.d.d.f.o.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    private static final c_2 instance = new c_2();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static c_2 a() {
        return instance;
    }

    public void c(Runnable runnable) {
        executor.execute(runnable);
    }
}
