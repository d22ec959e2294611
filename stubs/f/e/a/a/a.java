// Stand-in for blankj utilcode's preload task (obfuscated name). It runs on a pool thread, where
// the served library can't start up (its lifecycle class needs a Looper), so nothing is preloaded.
package f.e.a.a;

public class a implements Runnable {
    @Override
    public void run() {
    }
}
