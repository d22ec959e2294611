// Stand-in for TopOn's ad info (obfuscated; not served).
package f.d.d.c;

import f.d.d.f.f$i;

public class a {
    public String placementId;
    /** The ad's user id, sent back with the reward. */
    public String f_3;

    /** The info of a loaded ad. */
    public static a b(f$i trackingInfo) {
        a info = new a();
        if (trackingInfo != null) {
            info.placementId = trackingInfo.a;
            info.f_3 = trackingInfo.m;
        }
        return info;
    }
}
