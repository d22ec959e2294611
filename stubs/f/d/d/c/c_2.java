// Stand-in for TopOn's base ad adapter (obfuscated; not served).
package f.d.d.c;

import f.d.d.e.d_2;
import f.d.d.f.f$i;

public abstract class c_2 {
    public d_2.a unitGroupInfo;
    public f$i trackingInfo;

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public void setmUnitgroupInfo(d_2.a unitGroup) {
        unitGroupInfo = unitGroup;
    }

    public void setRefresh(boolean refresh) {
    }

    public void setTrackingInfo(f$i trackingInfo) {
        this.trackingInfo = trackingInfo;
    }
}
