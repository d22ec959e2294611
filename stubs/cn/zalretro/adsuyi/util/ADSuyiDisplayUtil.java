// Stand-in for the ADSuyi SDK's display helpers (not served).
package cn.zalretro.adsuyi.util;

import android.content.Context;
import android.content.res.Configuration;

public class ADSuyiDisplayUtil {

    public static boolean activityIsLandscape(Context context) {
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
