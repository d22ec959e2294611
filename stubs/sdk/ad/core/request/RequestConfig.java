// Stand-in for the mediation SDK's request config (not served by any registry).
package sdk.ad.core.request;

public class RequestConfig {

    /** JSON with the "m" (mac) and "i" (imei) switches; empty when the server sent none. */
    public String data;
}
