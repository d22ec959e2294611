// Stand-in for TopOn's GDPR level holder (obfuscated; not served).
package f.d.d.f.b;

import android.content.Context;

public class l {
    private static l instance;
    /** The data upload level: 0 allows personal data. */
    public int b;

    public static synchronized l a(Context context) {
        if (instance == null) instance = new l();
        return instance;
    }

    public boolean b() {
        return b == 0;
    }
}
