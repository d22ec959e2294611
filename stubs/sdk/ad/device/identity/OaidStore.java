// Stand-in for the mediation SDK's OAID store (not served by any registry).
package sdk.ad.device.identity;

import android.content.Context;

public class OaidStore {

    public final Context context;

    public OaidStore(Context context) {
        this.context = context;
    }

    public void save(String oaid, boolean limited) {
        DeviceIdentity.oaid = oaid;
    }
}
