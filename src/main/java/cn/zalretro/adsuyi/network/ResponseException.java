/*
 * IOException thrown for a non-success status, which keeps the load's policy flags and the HTTP
 * status code beside the message.
 */
package cn.zalretro.adsuyi.network;

import java.io.IOException;

/** A response whose status is not a success. */
public class ResponseException extends IOException {
    public final int networkPolicy;
    public final int responseCode;

    public ResponseException(String message, int networkPolicy, int responseCode) {
        super(message);
        this.networkPolicy = networkPolicy;
        this.responseCode = responseCode;
    }
}
