// Stand-in for the ADSuyi SDK's sampling helper (not served): true for the given percentage of
// calls, so a limit of 100 always passes and 0 never does.
package cn.zalretro.adsuyi.internal.util;

import java.util.Random;

public class FrequencyUtil {

    private static final Random random = new Random();

    public static boolean isWithinLimit(int limit) {
        return random.nextInt(100) < limit;
    }
}
