// Stand-in for the ADmobile SDK's ad client (not served).
package zalverio.library.ad;

import zalverio.library.ad.listener.AdLoadListener;

public interface IAdmobileAdClient {

    void setAdSize(int width, int height);

    void loadAd(boolean muted, boolean autoPlay, String adType, String posId, String sceneKey, AdLoadListener listener);

    void release();
}
