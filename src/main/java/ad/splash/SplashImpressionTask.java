/*
 * Records a splash impression for a SplashView. It stamps the adapter's tracking info with an
 * impression key, updates frequency counters, records and logs the event, then tells the view's
 * listener and saves an ad record.
 */
package ad.splash;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ad.mediation.core.api.AdInfoHelper;
import ad.mediation.core.common.AdRecordManager;
import ad.mediation.core.common.EventRecorder;
import ad.mediation.core.common.TrackingInfo;
import ad.mediation.splash.custom.adapter.SplashAdapter;

public final class SplashImpressionTask implements Runnable {

    public final SplashView view;
    public final SplashAdapter adapter;

    public SplashImpressionTask(SplashView view, SplashAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (adapter != null) {
            final TrackingInfo info = adapter.getTrackingInfo();
            // One timestamp is shared by the key and the recorded event, so both carry the same
            // time.
            long time = System.currentTimeMillis();
            info.impressionKey = Utils.buildKey(info.a, info.u, time);

            Utils.updateFrequencyCounters(view.context, info);
            EventRecorder.getInstance(view.context).recordWithTime(4, info, time);

            Utils.logAdEvent(info, "impression", "success", "");

            info.extraTag = view.viewTag;
        }
        if (view.listener != null) {
            view.listener.onAdShow(AdInfoHelper.toAdInfo(adapter));
        }
        AdRecordManager.getInstance().saveRecord(view.context, adapter, true);
    }
}
