/*
 * Holds the state of one splash load and routes the adapter's callbacks to the app's listener.
 * Load success, adapter failure and the timeout race to end the request, and requestDone lets only
 * the first of them report. Success and failure both remove the pending timeout. Load results
 * reach the listener on the main thread through runOnMain. After the load, impression, click and
 * close events pass through SessionImpressionCallback, which the cancelled and finished flags
 * silence once the session is torn down or closed.
 */
package ad.splash;

import android.content.Context;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ad.mediation.core.api.AdError;
import ad.mediation.core.api.AdInfoHelper;
import ad.mediation.core.api.AdLoadListener2;
import ad.mediation.core.api.AdResult;
import ad.mediation.core.common.EventRecorder;
import ad.mediation.core.common.TrackingInfo;
import sdk.session.SdkManager;
import ad.mediation.splash.custom.adapter.SplashAdapter;
import ad.mediation.splash.custom.adapter.SplashAdapterListener;
import ad.mediation.splash.listener.SplashAdListener;

public final class SplashSession {

    public Context context;
    public SplashAdapter adapter;
    public SplashAdListener adListener;

    /**
     * requestDone is set once a load outcome has been reported, and loading is true only while a
     * load is in flight. SplashLoader.isLoading reads loading.
     */
    public boolean requestDone;
    public boolean loading;
    /**
     * cancelled silences impression, click and close. finished silences only close, so a second
     * close is ignored.
     */
    public boolean cancelled;
    public boolean finished;

    public long startTime;
    public SessionTimeoutTask timeoutTask;

    public SplashSession(Context context) {
        // Only the application context is kept, so the session does not hold the activity.
        this.context = context.getApplicationContext();
    }

    public final void failRequest(SplashAdapter adapter, AdError error) {
        // Returns early if success, an earlier failure or the loader's catch block already ended
        // the request, so a late failure reports nothing.
        if (requestDone) {
            return;
        }
        if (timeoutTask != null) {
            SdkManager.getInstance().mainHandler.removeCallbacks(timeoutTask);
        }
        if (adapter != null) {
            Utils.logAdEvent(adapter.getTrackingInfo(), "request_result", "fail", error.getMessage());
        }
        requestDone = true;
        loading = false;
        // The adapter is released and the listener notified on the main thread by SplashFailTask.
        SdkManager.getInstance().runOnMain(new SplashFailTask(SplashSession.this, adapter, error));
    }

    public final class SessionLoadCallback implements AdLoadListener2 {

        public SplashAdapter adapter;

        public SessionLoadCallback(SplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAdDataLoaded() {
        }

        @Override
        public final void onAdSuccess(AdResult... pairs) {
            // Ignored if a failure or the timeout already ended the request.
            if (requestDone) {
                return;
            }

            if (timeoutTask != null) {
                SdkManager.getInstance().mainHandler.removeCallbacks(timeoutTask);
            }
            if (adapter != null) {
                // costTime is the milliseconds since loadAd set startTime. For example, a start at
                // 1,000 and success at 3,500 gives 2,500.
                adapter.getTrackingInfo().costTime = System.currentTimeMillis() - startTime;
                Utils.logAdEvent(adapter.getTrackingInfo(), "request_result", "success", "");
                EventRecorder.getInstance(context).record(12, adapter.getTrackingInfo());
                EventRecorder.getInstance(context).record(2, adapter.getTrackingInfo());
            }
            requestDone = true;
            loading = false;

            SdkManager.getInstance().runOnMain(new SplashLoadedTask(SplashSession.this));
        }

        @Override
        public final void onAdFailed(String code, String msg) {
            // The adapter's code and message are wrapped into an AdError, which then takes the
            // same path as the timeout.
            AdError adError = Utils.createError("4001", code, msg);
            failRequest(adapter, adError);
        }
    }

    public final class SessionImpressionCallback implements SplashAdapterListener {

        public SplashAdapter adapter;

        public SessionImpressionCallback(SplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onImpression() {
            // Ignored after a timeout or destroy, but unlike onClose it is not blocked by
            // finished.
            if (cancelled) {
                return;
            }

            if (adapter != null) {
                final TrackingInfo info = adapter.getTrackingInfo();
                long time = System.currentTimeMillis();
                // Here the key uses an empty string where SplashImpressionTask passes info.u.
                info.impressionKey = Utils.buildKey(info.a, "", time);

                EventRecorder.getInstance(context).recordWithTime(4, info, time);

                Utils.logAdEvent(info, "impression", "success", "");
            }
            if (adListener != null) {
                adListener.onAdShow(AdInfoHelper.toAdInfo(adapter));
            }
        }

        @Override
        public final void onClose() {
            if (cancelled || finished) {
                return;
            }
            // finished is set before the listener call so that a repeated close is ignored.
            finished = true;
            if (adapter != null && adapter.getTrackingInfo() != null) {
                Utils.logAdEvent(adapter.getTrackingInfo(), "close", "success", "");
            }
            if (adListener != null) {
                adListener.onAdDismiss(AdInfoHelper.toAdInfo(adapter));
            }
            if (adapter != null) {
                adapter.destory();
            }
            // Clearing the listener stops any later callback from reaching the app.
            adListener = null;
        }

        @Override
        public final void onSplashAdClicked() {
            if (cancelled) {
                return;
            }
            if (adapter != null) {
                TrackingInfo info = adapter.getTrackingInfo();
                EventRecorder.getInstance(context).record(6, info);
                Utils.logAdEvent(info, "click", "success", "");
            }
            if (adListener != null) {
                adListener.onAdClick(AdInfoHelper.toAdInfo(adapter));
            }
        }
    }

    public final class SessionTimeoutTask implements Runnable {

        public SplashAdapter adapter;

        public SessionTimeoutTask(SplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void run() {
            // If the loader's catch block already ended the request, failRequest returns early,
            // but the teardown below still runs.
            failRequest(adapter, Utils.createError("2001", "", ""));
            cancelled = true;
            finished = true;
            // releases the session's adapter, not the one this task was created with
            if (SplashSession.this.adapter != null) {
                SplashSession.this.adapter.destory();
                SplashSession.this.adapter = null;
            }
            adListener = null;
        }
    }
}
