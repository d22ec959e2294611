// Stand-in for the ADmobile SDK's ROM detection (not served): the build's display id.
package zalverio.library.util;

public class RomInfo {

    public static String getRomVersion() {
        return SystemPropertyUtil.getProperty("ro.build.display.id", "unknown");
    }
}
