// Stand-in for the mediation SDK's hash helper (not served); it hands on to TopOn's f.d.d.f.o.f_2.
package ads.sdk.core.common.util;

import f.d.d.f.o.f_2;

public class HashUtils {
    public static String hashString(String text) {
        return f_2.a(text);
    }
}
