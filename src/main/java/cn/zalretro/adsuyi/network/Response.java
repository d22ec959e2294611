/*
 * Immutable result of Downloader.load. The constructor's loadedFromCache argument becomes the
 * cached field.
 */
package cn.zalretro.adsuyi.network;

import java.io.InputStream;

/** A loaded body: its stream, whether it came from the disk cache, and its length (-1: unknown). */
public class Response {
    public final InputStream stream;
    public final boolean cached;
    public final long contentLength;

    public Response(InputStream stream, boolean loadedFromCache, long contentLength) {
        this.stream = stream;
        this.cached = loadedFromCache;
        this.contentLength = contentLength;
    }
}
