// Stand-in for the MSA OAID SDK reader (not served by any registry): without the MSA SDK no OAID
// is read.
package sdk.ad.device.oaid;

import android.content.Context;

public class OaidLoader {

    public String oaid = "";

    public OaidLoader(Context context) {
    }
}
