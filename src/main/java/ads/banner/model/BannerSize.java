/*
 * Banner sizes; BannerViewFactory picks a layout resource for each value.
 */
package ads.banner.model;

public enum BannerSize {
    BANNER_SIZE_640x150,
    BANNER_SIZE_320x50,
    BANNER_SIZE_AUTO
}
