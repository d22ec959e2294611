// Stand-in for the ByteDance SDK's OAID provider (obfuscated; not served).
package f.g.c;

import android.content.Context;

public interface c1 {
    /** The OAID, or null when the device gives none. */
    String a(Context context);
}
