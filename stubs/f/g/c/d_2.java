// Stand-in for the ByteDance SDK's ROM helper (obfuscated; not served).
package f.g.c;

import android.os.Build;

public class d_2 {
    /** The ROM maker's name. */
    public static String a() {
        return Build.MANUFACTURER;
    }
}
