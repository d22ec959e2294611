// Stand-in for the mediation SDK's device info handler; it is TopOn's f.d.d.c.o under the name its callers use (not served).
package ads.sdk.core.device;

import android.content.Context;

import f.d.d.c.o;

public interface DeviceInfoHandler extends o {
    void initDeviceInfo(Context context);
}
