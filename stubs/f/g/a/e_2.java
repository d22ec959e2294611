// Stand-in for the ByteDance SDK's named task (obfuscated; not served).
package f.g.a;

public class e_2 implements Runnable {
    private final Runnable runnable;
    private final String name;

    public e_2(Runnable runnable, String name) {
        this.runnable = runnable;
        this.name = name;
    }

    @Override
    public void run() {
        Thread.currentThread().setName(name);
        runnable.run();
    }
}
