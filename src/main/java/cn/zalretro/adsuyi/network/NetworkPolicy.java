/*
 * Bit flags for loading, combined with OR and tested by three helpers.
 */
package cn.zalretro.adsuyi.network;

/** Flags of a load's network policy. */
public class NetworkPolicy {
    /** Skips the disk cache when reading. */
    public static final int NO_CACHE = 1;
    /** Keeps the response out of the disk cache. */
    public static final int NO_STORE = 1 << 1;
    /** Reads the disk cache only. */
    public static final int OFFLINE = 1 << 2;

    /**
     * Example: NO_CACHE | NO_STORE is 3. Then 3 & 1 is 1, so there is no disk read, and 3 & 2 is
     * 2, so there is no disk write. 3 & 4 is 0, so the network stays allowed.
     */
    public static boolean shouldReadFromDiskCache(int networkPolicy) {
        return (networkPolicy & NO_CACHE) == 0;
    }

    public static boolean shouldWriteToDiskCache(int networkPolicy) {
        return (networkPolicy & NO_STORE) == 0;
    }

    public static boolean isOfflineOnly(int networkPolicy) {
        return (networkPolicy & OFFLINE) != 0;
    }
}
