// Stand-in for the ByteDance SDK's default OAID provider (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class r0 implements c1 {
    @Override
    public String a(Context context) {
        return null;
    }
}
