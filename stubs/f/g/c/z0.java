// Stand-in for the ByteDance SDK's OAID provider of Oppo (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class z0 implements c1 {
    @Override
    public String a(Context context) {
        return null;
    }
}
