// Stand-in for the mediation SDK's GDT network adapter for banners (not served by any registry): b is the banner view.
package com.anythink.network.gdt;

public class GDTATBannerAdapter extends GDTATBaseAdapter {

    public interface EventListener {

        void onBannerAdClicked();

        void onBannerAdClose();
    }

    public Object b;
    public EventListener mImpressionEventListener;
}
