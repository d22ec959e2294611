// Stand-in for the mediation SDK's OAID store (not served by any registry): the OAID is kept in
// memory and in the SDK's preferences, where the China plugin reads it back.
package sdk.ad.device.identity;

import android.content.Context;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;
import sdk.session.ErrorTags;
import sdk.session.SdkManager;

public class OaidStore {

    public final Context context;

    public OaidStore(Context context) {
        this.context = context;
    }

    public void save(String oaid, boolean limited) {
        synchronized (SdkManager.getInstance()) {
            DeviceIdentity.oaid = oaid;
        }
        Utils.putSharedString(context, ErrorTags.SDK_PREF_NAME, "oaid", oaid);
    }
}
