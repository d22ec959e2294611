/*
 * Holds a Kuaishou ad object and its ADSuyi listener without types, along with a released flag
 * that only goes one way.
 */
package cn.zalretro.adsuyi.adapter.ksad.ads;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * A Kuaishou ad as ADSuyi hands it out: the network's ad object, the ADSuyi listener its events
 * go to, and whether it was released.
 */
public class KsadAdWrapper implements ADSuyiAdInfo {

    private Object adapterAdInfo;
    private Object adListener;
    private boolean released;

    public KsadAdWrapper(String platformPosId) {
    }

    public void setAdapterAdInfo(Object adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public Object getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdListener(Object adListener) {
        this.adListener = adListener;
    }

    public Object getAdListener() {
        return adListener;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Stops the events; the subclasses drop the network's ad themselves.
     */
    public void releaseAdapter() {
        // Nothing in this class sets released back to false. From here on, getAdListener returns
        // null while getAdapterAdInfo still returns the ad.
        released = true;
        adListener = null;
    }
}
