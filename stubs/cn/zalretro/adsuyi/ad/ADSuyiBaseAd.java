// Stand-in for the ADSuyi SDK's ad loaders (not served): a load is answered on the main thread,
// and no ad network fills, so a load fails unless a loader answers otherwise.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

public abstract class ADSuyiBaseAd<L extends ADSuyiAdListener> {

    public static final int ERROR_NO_FILL = -1001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private L listener;

    public ADSuyiBaseAd(Activity activity) {
        if (ADSuyiSdk.getInstance().getContext() == null) {
            ADSuyiSdk.getInstance().init(activity);
        }
    }

    public L getListener() {
        return listener;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    answer(posId, listener);
                }
            }
        });
    }

    protected void answer(String posId, L listener) {
        listener.onAdFailed(new ADSuyiError(ERROR_NO_FILL, "no ad filled for posId " + posId));
    }

    public void release() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
