// Stand-in for the mediation SDK's device info handler, as its core looks it up (not served by
// any registry).
package ads.sdk.core.device;

import android.content.Context;

public interface DeviceInfoHandler {

    void initDeviceInfo(Context context);
}
