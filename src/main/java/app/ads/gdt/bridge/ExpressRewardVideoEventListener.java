/*
 * Relays express rewarded video SDK callbacks to a GDTATRewardedVideoAdapter, each only when the
 * target listener is non-null. Load events (data loaded, video cached, error) go to mLoadListener,
 * and playback events (show, click, reward, end, close) go to mImpressionListener. When the video
 * is cached, adapter.b is also put into the GDTATInitManager map a under the tracking info's u
 * key. Closing removes that entry, so the map holds the ad from caching until close. Exposure is
 * ignored.
 */
package app.ads.gdt.bridge;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通 激励视频事件
 */
public final class ExpressRewardVideoEventListener implements ExpressRewardVideoAdListener {
    public final GDTATRewardedVideoAdapter adapter;

    public ExpressRewardVideoEventListener(final GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onReward() {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onReward();
        }
    }

    @Override
    public final void onExpose() {
    }

    @Override
    public final void onClick() {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * 激励视频广告页面关闭
     */
    @Override
    public final void onClose() {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdClosed();
        }
        try {
            // This removes the entry that onVideoCached stored under the same u key. Any
            // exception, for example from a missing tracking info, is swallowed so the close
            // callback still completes.
            GDTATInitManager.getInstance().a.remove(adapter.getTrackingInfo().u);
        } catch (final Exception ex) {
        }
    }

    @Override
    public final void onAdLoaded() {
        // This only reports that ad data arrived; the cache-loaded signal waits for onVideoCached.
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdDataLoaded();
        }
    }

    @Override
    public final void onShow() {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onError(AdError adError) {
        if (adapter.mLoadListener != null) {
            // Failures are reported as load errors, with the numeric code turned into a string.
            adapter.mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    }

    /**
     * 视频素材缓存成功
     */
    @Override
    public final void onVideoCached() {
        // d is set before the cache callback, so a listener acting on it already sees true.
        adapter.d = true;
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
        // Registration runs after the listener is told, and onClose undoes it; an exception here
        // only skips the registration.
        try {
            // keep the loaded ad in the init manager, keyed by the tracking info
            GDTATInitManager.getInstance().a.put(adapter.getTrackingInfo().u, adapter.b);
        } catch (final Exception ex) {
        }
    }

    /**
     * 视频播放完毕回调
     */
    @Override
    public final void onVideoComplete() {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayEnd();
        }
    }
}
