// Stand-in for blankj utilcode's ThrowableUtils (obfuscated name).
package f.e.a.a;

import java.util.ArrayList;
import java.util.List;

public class q {
    public static final String a = System.getProperty("line.separator");

    /** The stack frames of the throwable as lines. */
    public static List<String> a(Throwable throwable) {
        ArrayList<String> frames = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            frames.add(element.toString());
        }
        return frames;
    }
}
