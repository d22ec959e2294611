// Stand-in for blankj utilcode's UtilsBridge (obfuscated name); hands on to the served library.
package f.e.a.a;

import com.blankj.utilcode.util.ProcessUtils;

public class w {
    /** The current process name. */
    public static String b() {
        return ProcessUtils.getCurrentProcessName();
    }
}
