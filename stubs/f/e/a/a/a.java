// Stand-in for blankj utilcode's preload task (obfuscated name); hands on to the served library.
package f.e.a.a;

import com.blankj.utilcode.util.Utils;

public class a implements Runnable {
    /** Lets the served library find the application. */
    @Override
    public void run() {
        Utils.getApp();
    }
}
