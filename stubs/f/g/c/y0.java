// Stand-in for the ByteDance SDK's OAID provider of Lenovo (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class y0 implements c1 {
    @Override
    public String a(Context context) {
        return null;
    }
}
