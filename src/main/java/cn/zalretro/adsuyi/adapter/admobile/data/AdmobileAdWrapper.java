/*
 * Generic ADSuyi ad holder in which L is the listener type and A is the network's ad type stored
 * by setAdapterAdInfo.
 */
package cn.zalretro.adsuyi.adapter.admobile.data;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * An ADmobile ad as ADSuyi hands it out: the network's ad.
 */
public class AdmobileAdWrapper<L, A> implements ADSuyiAdInfo {

    private A adapterAdInfo;

    public AdmobileAdWrapper(String posId) {
    }

    public void setAdapterAdInfo(A adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public A getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdListener(L adListener) {
    }

    public void release() {
        // After release, getAdapterAdInfo returns null.
        adapterAdInfo = null;
    }
}
