package lib.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * The installed app's version, as the package manager reports it.
 */
public class AppInfoUtils {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
