/*
 * Starts a splash ad load for one placement. loadAd builds a fresh SplashSession, fills tracking
 * info, creates the adapter named by the unit group, and starts its load with the session's load,
 * impression and timeout callbacks. The session keeps the request's state, and isLoading reads it.
 * createView builds a SplashView bound to the request's listener and container. destroy tears down
 * both the session and the view stored under the placement's session key.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ad.mediation.core.api.AdAdapter;
import ad.mediation.core.api.AdError;
import ad.mediation.core.api.UnitGroupInfo;
import ad.mediation.core.common.AdLoader;
import ad.mediation.core.common.AdParams;
import ad.mediation.core.common.AdRequest;
import ad.mediation.core.common.AdView;
import ad.mediation.core.common.EventRecorder;
import ad.mediation.core.common.SessionKeyHelper;
import ad.mediation.core.common.TrackingInfo;
import ad.mediation.core.common.helper.AdapterFactory;
import sdk.session.SdkManager;
import ad.mediation.splash.custom.adapter.SplashAdapter;
import ad.mediation.splash.listener.SplashAdListener;

public final class SplashLoader extends AdLoader {

    public SplashSession session;

    public SplashLoader(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public final void onAdLoaded(AdRequest request) {
        // Both of these callbacks report to the request's listener, not the session's, and do
        // nothing when the app gave no listener.
        SplashAdListener listener = ((SplashRequest) request).listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdError(AdRequest request, AdError error) {
        SplashAdListener listener = ((SplashRequest) request).listener;
        if (listener != null) {
            listener.onNoAdError(error);
        }
    }

    @Override
    public final boolean loadAd(String adPosition, String placementId, AdRequest request) {
        SplashRequest splashRequest = (SplashRequest) request;
        // Each call replaces the field's previous session with a new one.
        session = new SplashSession(context);

        Activity activity = splashRequest.activity;
        ViewGroup container = splashRequest.container;
        UnitGroupInfo unitGroupInfo = request.unitGroup;

        session.adListener = splashRequest.listener;
        TrackingInfo info = new TrackingInfo();
        info.adPosition = adPosition;
        info.a = placementId;
        info.i = unitGroupInfo.getNetworkFirmId();
        info.c = "4";
        // An empty ad source id is recorded as "0".
        info.u = TextUtils.isEmpty(unitGroupInfo.getAdSourceId()) ? "0" : unitGroupInfo.getAdSourceId();
        info.subType = "0";
        info.isSplash = true;

        try {
            // A result that is not a SplashAdapter, or any throwable from creation or the calls
            // below, ends up in the catch block.
            AdAdapter adapter = AdapterFactory.createAdapter(unitGroupInfo.getClassName());
            if (adapter instanceof SplashAdapter) {
                session.adapter = (SplashAdapter) adapter;
                // loading and requestDone mark the request as in flight, and startTime lets the
                // success callback compute costTime.
                session.loading = true;
                session.requestDone = false;
                session.startTime = System.currentTimeMillis();
                info.f = adapter.getNetworkName();
                info.loadType = 2;
                adapter.setTrackingInfo(info);
                Utils.logAdEvent(info, "request", "start", "");
                EventRecorder.getInstance(session.context).record(10, info);
                EventRecorder.getInstance(session.context).record(1, info);
                // The timeout fails the request on the main handler after 10,000 ms unless success
                // or failure removes it first. It is posted before the load starts, so a callback
                // that arrives synchronously can still remove it.
                session.timeoutTask = session.new SessionTimeoutTask((SplashAdapter) adapter);
                SdkManager.getInstance().mainHandler.postDelayed(session.timeoutTask, 10000L);
                ((SplashAdapter) adapter).initAdContainer(container);
                ((SplashAdapter) adapter).initSplashImpressionListener(session.new SessionImpressionCallback((SplashAdapter) adapter));
                // The adapter gets the unit group's request params and the placement params for
                // this ad position.
                adapter.internalLoad(activity, unitGroupInfo.getRequestParamMap(), AdParams.getInstance().getPlacementParams(adPosition), session.new SessionLoadCallback((SplashAdapter) adapter));
            } else {
                throw new Exception("The class isn't instanceof CustomSplashAdapter");
            }
        } catch (Throwable th) {
            // Ends the request, so a timeout already queued cannot report no-ad a second time, and
            // the placement can load again.
            session.requestDone = true;
            session.loading = false;
            if (session.adListener != null) {
                // Here the failure reaches the listener synchronously, not through runOnMain as it
                // does in failRequest.
                AdError error = Utils.createError("2002", "", th.getMessage());
                session.adListener.onNoAdError(error);
            }
        }
        // Returns true even when the adapter could not be created, because that error is reported
        // through the listener instead.
        return true;
    }

    @Override
    public final AdView createView(AdRequest request) {
        SplashRequest splashRequest = (SplashRequest) request;
        SplashView view = new SplashView(splashRequest.activity);
        view.listener = splashRequest.listener;
        view.container = splashRequest.container;
        return view;
    }

    @Override
    public final boolean isLoading() {
        // False before any load and after destroy, since destroy nulls the session.
        return session != null && session.loading;
    }

    public final void destroy() {
        if (session != null) {
            // Setting cancelled and finished makes the session's impression, click and close
            // callbacks return early if the adapter still fires them.
            session.cancelled = true;
            session.finished = true;
            if (session.adapter != null) {
                session.adapter.destory();
                session.adapter = null;
            }
            session.adListener = null;
            session = null;
        }
        // The stored view is looked up by the placement's session key, and nothing is removed when
        // there is no key.
        String adPosition = SessionKeyHelper.getInstance().getSessionKey(placementId);
        if (!TextUtils.isEmpty(adPosition)) {
            AdView loader = loaderMap.get(adPosition);
            if (loader != null) {
                loader.destroy();
                loaderMap.remove(adPosition);
            }
        }
    }

}
