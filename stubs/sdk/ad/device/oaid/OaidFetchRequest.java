// Stand-in for the mediation SDK's vendor OAID request (not served by any registry): the vendor
// OAID services are not present, so nothing is found and nothing is saved.
package sdk.ad.device.oaid;

import android.content.Context;

import sdk.ad.device.identity.OaidStore;

public class OaidFetchRequest {

    public final OaidStore store;
    public final Context context;

    public OaidFetchRequest(OaidStore store, Context context, String manufacturer) {
        this.store = store;
        this.context = context;
    }

    public void fetch() {
        String oaid = new OaidLoader(context).oaid;
        if (oaid != null && !oaid.isEmpty()) {
            store.save(oaid, false);
        }
    }
}
