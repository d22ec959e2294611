package cn.zalretro.adsuyi.network;

/** Shared state of the downloads. */
public class DownloadUtils {
    /** The key builder of the main thread. */
    public static final StringBuilder KEY_BUILDER = new StringBuilder();
}
