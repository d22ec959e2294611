/*
 * Holds banner options; size defaults to automatic and timeoutMillis to -1.
 */
package ads.banner.model;

public class BannerSettings {
    public BannerSize size = BannerSize.BANNER_SIZE_AUTO;
    public long timeoutMillis = -1;
}
