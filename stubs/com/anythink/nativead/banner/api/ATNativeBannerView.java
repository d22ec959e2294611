// Stand-in for the mediation SDK's native banner view (not served by any registry). a_4: its
// listener, i: whether it is still preparing (not yet shown); b: its render request.
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import ads.banner.model.BannerListener;
import adsdk.mediation.nativead.api.BannerRequest;

public class ATNativeBannerView extends FrameLayout {

    public BannerListener a_4;
    public boolean i;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public static class b implements BannerRequest {

        public ATNativeBannerView this$0;

        public b(ATNativeBannerView view) {
            this$0 = view;
        }
    }
}
