/*
 * Maps f.d.e.b.b events from the reward ad on AdManager's checking path onto an optional f.d.h.b.b
 * listener: a goes to f, c to g with a fresh f.d.d.c.a, d to c, e to a, and g to h. The a, c and e
 * callbacks dismiss loading. d reports the watch through AdManager.fetchWatchVideo without
 * checking AdManager.rewardEarned. g calls c(activity) on the ad again while AdManager.skipAllowed
 * holds and rewardAd.a() is true. b, f and h do nothing.
 */
package app.ads;

import com.zenlano.wangzhe.ui.BaseActivity;

public final class RewardAdListener implements f.d.e.b.b {
    public final BaseActivity activity;
    public final AdManager.WatchVideoCallback callback;
    public final f.d.h.b.b adListener;
    public final f.d.e.b.a rewardAd;
    public final String category;

    public RewardAdListener(f.d.h.b.b adListener, f.d.e.b.a rewardAd, BaseActivity activity, String category, AdManager.WatchVideoCallback callback) {
        this.adListener = adListener;
        this.rewardAd = rewardAd;
        this.activity = activity;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public void a(f.d.d.c.a adInfo) {
        if (adListener != null) adListener.f(adInfo);
        if (activity != null) activity.dismissLoading();
    }

    @Override
    public void c(f.d.d.c.m adError) {
        if (adListener != null) adListener.g(adError, new f.d.d.c.a());
        if (adError != null) adError.a();
        if (activity != null) activity.dismissLoading();
    }

    @Override
    public void d(f.d.d.c.a adInfo) {
        if (adListener != null) adListener.c(adInfo);
        AdManager.fetchWatchVideo(adInfo.f_3, category, adListener, callback);
    }

    @Override
    public void h(f.d.d.c.a adInfo) {
    }

    @Override
    public void b(f.d.d.c.a adInfo) {
    }

    @Override
    public void e(f.d.d.c.m adError) {
        if (adListener != null) adListener.a(adError);
        if (adError != null) adError.a();
        if (activity != null) activity.dismissLoading();
    }

    @Override
    public void g() {
        if (adListener != null) adListener.h();
        if (AdManager.skipAllowed && rewardAd.a() && activity != null) {
            rewardAd.c(activity);
        }
    }

    @Override
    public void f(f.d.d.c.a adInfo) {
    }
}
