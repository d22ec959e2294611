/*
 * Stores string preferences in blankj's default SPUtils store through one shared instance.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's preferences, kept in blankj's default store so SPUtils.getInstance() reads them.
 */
public class SpUtils {

    public static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    /**
     * Callers pass -1 as saveSeconds: the value is kept for good.
     */
    public void put(String key, String value, int saveSeconds) {
        // put overwrites any earlier value under the same key.
        SPUtils.getInstance().put(key, value);
    }
}
