package cn.zalretro.adsuyi.adapter.admobile.data;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * An ADmobile ad as ADSuyi hands it out: the network's ad and the ADSuyi listener of its
 * placement.
 */
public class AdmobileAdWrapper<L, A> implements ADSuyiAdInfo {

    private final String posId;
    private A adapterAdInfo;
    private L adListener;

    public AdmobileAdWrapper(String posId) {
        this.posId = posId;
    }

    public void setAdapterAdInfo(A adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public A getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdListener(L adListener) {
        this.adListener = adListener;
    }

    public void release() {
        adapterAdInfo = null;
        adListener = null;
    }
}
