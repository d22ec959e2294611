// Stand-in for the ADmobile SDK's load callback (not served).
package zalverio.library.ad.listener;

import zalverio.library.ad.model.IAdmNativeAd;

public interface AdLoadListener {

    void onSuccess(IAdmNativeAd admNativeAd);

    void onFailed(String error);
}
