/*
 * Forwards three calls unchanged to CacheDownloader.Utils through a static Companion instance, so
 * callers write CacheUtils.Companion.cacheValue(...).
 */
package cn.zalretro.adsuyi.network;

import android.app.Application;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

/** The name under which MainActivity reaches the string cache and the app of CacheDownloader.Utils. */
public class CacheUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void cacheValue(String key, String value) {
            Utils.putCachedString(key, value);
        }

        /**
         * Returns whatever Utils.getCachedString returns for the key, including its answer for an
         * unknown key.
         */
        public String getCachedValue(String key) {
            return Utils.getCachedString(key);
        }

        public Application getApp() {
            return Utils.getApp();
        }
    }
}
