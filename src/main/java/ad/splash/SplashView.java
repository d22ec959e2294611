/*
 * Splash AdView that forwards load outcomes and adapter events to the app's SplashAdListener and
 * ad container. onAdapterAttached wires each SplashAdapter to the container and to a
 * ViewImpressionCallback, and onReady and onLoadFailed report on the main thread. released is set
 * only by destroy and stops impression, click and close handling. dismissed is set by destroy or
 * by the first close, so close reports at most once.
 */
package ad.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ad.mediation.core.api.AdAdapter;
import ad.mediation.core.api.AdError;
import ad.mediation.core.api.AdInfoHelper;
import ad.mediation.core.common.AdView;
import ad.mediation.core.common.EventRecorder;
import ad.mediation.core.common.TrackingInfo;
import ad.mediation.core.common.helper.thread.ExecutorHolder;
import sdk.session.SdkManager;
import ad.mediation.splash.custom.adapter.SplashAdapter;
import ad.mediation.splash.custom.adapter.SplashAdapterListener;
import ad.mediation.splash.listener.SplashAdListener;

public final class SplashView extends AdView {

    public boolean released;
    public boolean dismissed;
    public SplashAdListener listener;

    public ViewGroup container;

    public SplashView(Context context) {
        super(context);
    }

    @Override
    public final void onLoadFailed(final AdError error) {
        // Posted to the main thread because it changes the container's visibility and calls the
        // listener.
        SdkManager.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(error);
                }
                if (container != null) {
                    // On failure the container is hidden, and both references are then dropped.
                    container.setVisibility(View.INVISIBLE);
                }
                container = null;
                listener = null;
            }
        });
    }

    @Override
    public final void onReady() {
        SdkManager.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // Only the container is dropped here, and the listener stays for impression, click
                // and close.
                container = null;
            }
        });
    }

    @Override
    public final void onAdapterAttached(AdAdapter adapter) {
        if (adapter instanceof SplashAdapter) {
            SplashAdapter splashAdapter = (SplashAdapter) adapter;
            // container is already null if the posted onReady or onLoadFailed task has run.
            splashAdapter.initAdContainer(container);
            splashAdapter.initSplashImpressionListener(new ViewImpressionCallback(splashAdapter));
        }
    }

    @Override
    public final void onAdapterFailed(AdAdapter adapter, AdError error) {
        reportAdapterError(adapter.getmUnitgroupInfo(), adapter, error);
        if (adapter instanceof SplashAdapter) {
            ((SplashAdapter) adapter).cleanImpressionListener();
        }
    }

    @Override
    public final void onDetach() {

    }

    @Override
    public final void destroy() {
        released = true;
        dismissed = true;
        // destroyed is inherited from AdView.
        destroyed = true;
        listener = null;

        container = null;
    }

    public final class ViewImpressionCallback implements SplashAdapterListener {

        public SplashAdapter adapter;

        public ViewImpressionCallback(SplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onImpression() {
            // Ignored after destroy. Otherwise the recording is handed to ExecutorHolder's
            // executor as a SplashImpressionTask.
            if (released) {
                return;
            }
            ExecutorHolder.getInstance().execute(new SplashImpressionTask(SplashView.this, adapter));
        }

        @Override
        public final void onClose() {
            // Only a close that comes before destroy and before any earlier close logs the event,
            // notifies the listener and destroys the adapter. A later close skips straight to the
            // cleanup below.
            if (!released && !dismissed) {
                dismissed = true;
                if (adapter != null && adapter.getTrackingInfo() != null) {
                    Utils.logAdEvent(adapter.getTrackingInfo(), "close", "success", "");
                }
                container = null;
                if (listener != null) {
                    listener.onAdDismiss(AdInfoHelper.toAdInfo(adapter));
                }
                listener = null;
                if (adapter != null) {
                    adapter.destory();
                }
            }
            // Runs on every close, including ignored ones, whenever an adapter is set.
            if (adapter != null) {
                adapter.cleanImpressionListener();
            }
            listener = null;
        }

        @Override
        public final void onSplashAdClicked() {
            // Ignored after destroy, but still handled after a close.
            if (released) {
                return;
            }
            if (adapter != null) {
                TrackingInfo info = adapter.getTrackingInfo();
                EventRecorder.getInstance(context).record(6, info);
                Utils.logAdEvent(info, "click", "success", "");
            }
            if (listener != null) {
                listener.onAdClick(AdInfoHelper.toAdInfo(adapter));
            }
        }
    }
}
