// Stand-in for the ADmobile SDK's client factory (not served): its clients answer each load on
// the main thread with no fill, as no ad server is reached.
package zalverio.library.business;

import android.os.Handler;
import android.os.Looper;

import zalverio.library.ad.IAdmobileAdClient;
import zalverio.library.ad.listener.AdLoadListener;

public class AdmobileAdClient {

    private static final AdmobileAdClient instance = new AdmobileAdClient();

    public static AdmobileAdClient getInstance() {
        return instance;
    }

    public IAdmobileAdClient getAdmobileAdClient() {
        return new IAdmobileAdClient() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void setAdSize(int width, int height) {
            }

            @Override
            public void loadAd(boolean muted, boolean autoPlay, final String adType, final String posId, String sceneKey, final AdLoadListener listener) {
                // Every load fails in this stub, posted to the main thread; the SDK's client
                // requests an ad and can report it through onSuccess.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed("no " + adType + " ad for " + posId);
                    }
                });
            }

            @Override
            public void release() {
                handler.removeCallbacksAndMessages(null);
            }
        };
    }
}
