// Stand-in for the ByteDance SDK's OAID provider of Samsung (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class f1 implements c1 {
    public f1(Context context) {
    }

    /** Whether the vendor's service is present. */
    public static class c {
        public static Boolean b() {
            return Boolean.FALSE;
        }
    }
}
