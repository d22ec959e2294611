// Stand-in for the ByteDance SDK's OAID provider of Huawei (obfuscated; not served).
package f.g.c;

import android.content.Context;

public class v0 implements c1 {
    /** Whether the vendor's service is installed. */
    public static boolean c(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
