/*
 * Close handler for the banner's close view: it tells the banner listener the current ad was
 * closed, and does nothing before the first load or after release.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import android.view.View;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;

public class BannerCloseListener extends ADSuyiSingleClickListener {

    public final AdmobileBannerContainer owner;

    public BannerCloseListener(AdmobileBannerContainer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        if (owner.adListener != null && owner.adInfo != null) {
            owner.adListener.onAdClose(owner.adInfo);
        }
    }
}
