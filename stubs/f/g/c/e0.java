// Stand-in for the ByteDance SDK's OAID provider of Asus (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class e0 implements c1 {
    @Override
    public String a(Context context) {
        return null;
    }
}
