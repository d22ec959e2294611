/*
 * Implementations may throw IOException, such as ResponseException for a failed status.
 */
package cn.zalretro.adsuyi.network;

import android.net.Uri;

import java.io.IOException;

/** Loads the body of an image URI under a network policy. */
public interface Downloader {
    Response load(Uri uri, int networkPolicy) throws IOException;
}
