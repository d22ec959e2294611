package adsdk.mediation.nativead.api;

/**
 * Configuration options for native ad.
 */
public class NativeAdConfig {
    public boolean enabled = true;
    /**
     * 20000 ms is 20 seconds.
     */
    public long timeoutMillis = 20000L;

}
