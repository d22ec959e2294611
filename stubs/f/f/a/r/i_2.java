// Stand-in for Glide's Util (obfuscated name); hands on to the served Glide.
package f.f.a.r;

import com.bumptech.glide.util.Util;

public class i_2 {
    public static boolean h() {
        return Util.isOnMainThread();
    }
}
