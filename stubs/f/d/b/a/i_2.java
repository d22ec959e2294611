// Stand-in for TopOn's deep-link failure notice (obfuscated; not served).
package f.d.b.a;

import android.content.Context;
import android.util.Log;

public class i_2 implements Runnable {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.i("anythink", "deep link failed in " + context.getPackageName());
    }
}
