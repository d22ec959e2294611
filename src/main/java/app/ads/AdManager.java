/*
 * Drives the app's ad placements. showBanner sizes and attaches a banner view. showRewardVideo
 * sends beginWatchVideo to the server and then runs one of two reward-video paths, chosen by the
 * "checking" setting. Both paths report a finished watch through fetchWatchVideo, which hands the
 * server's WatchVideoBean to a WatchVideoCallback. The static flags rewardEarned and skipAllowed
 * are shared by every listener built here and by RewardAdListener, so two overlapping reward flows
 * would read and reset each other's flags.
 */
package app.ads;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.FrameLayout;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.anythink.banner.api.ATBannerView;
import com.blankj.utilcode.util.SizeUtils;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.bean.WatchVideoBean;
import com.zenlano.wangzhe.ui.BaseActivity;

import f.d.d.f.f$g;
import f.d.d.f.y;

import app.net.ApiServiceHolder;
import app.net.NetworkManager;
import app.user.AppSettings;

import retrofit2.Call;

import java.util.HashMap;

public class AdManager {
    /**
     * Gates the repeat c(activity) call in the h and g listener callbacks. It is reset to true
     * right before each b(false) call and cleared in the c callback when finalStatus.a is false.
     */
    public static boolean skipAllowed = true;
    /**
     * Reset to false at the start of every showRewardVideo and set true only in the listener's d
     * callback. The c callback reports the watch to the server only when it is true.
     */
    public static boolean rewardEarned;

    public static void showBanner(BaseActivity activity, FrameLayout frameLayout) {
        if (activity == null) return;

        // When checking is "yes" and a container exists, the container is hidden and no banner is
        // created. With a null container this check is passed over and a banner is still built.
        if (!TextUtils.isEmpty(AppSettings.getInstance().getChecking()) && "yes".equals(AppSettings.getInstance().getChecking()) && frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        if (frameLayout != null) frameLayout.setVisibility(View.VISIBLE);

        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setUnitId("b6019258633b67");

        // Full display width from the app's DisplayMetrics. It goes into the local extras, not
        // into the layout params.
        int screenWidth = WangZheApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // Without a container the banner gets the real display width and a height of 240dp in
        // pixels. getRealSize is used on API 17 and up and includes system bar areas; getSize is
        // used before that. A missing WindowManager gives width -1, which equals
        // FrameLayout.LayoutParams.MATCH_PARENT.
        if (frameLayout == null) {
            WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            int width;
            if (windowManager == null) {
                width = -1;
            } else {
                Point point = new Point();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    windowManager.getDefaultDisplay().getRealSize(point);
                } else {
                    windowManager.getDefaultDisplay().getSize(point);
                }
                width = point.x;
            }
            int height = SizeUtils.dp2px(240.0F);
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        } else {
            // The container's current size is copied, so a container that has not been laid out
            // yet gives 0 by 0.
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(frameLayout.getWidth(), frameLayout.getHeight()));
        }

        if (frameLayout != null) frameLayout.addView(bannerView);

        bannerView.setBannerAdListener(new f.d.a.b.a() {});

        // INLINE_ADAPTIVE_WIDTH carries the screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // screen, whatever container size was chosen above.
        HashMap<String, Object> localExtras = new HashMap<>();
        localExtras.put("INLINE_ADAPTIVE_WIDTH", screenWidth);
        bannerView.setLocalExtra(localExtras);

        f.d.d.c.k.a(bannerView.c, "banner", "load", "start", "");
        bannerView.b(false);
    }

    /**
     * Each call first resets rewardEarned. It then sends beginWatchVideo with an empty first
     * argument and the category, and EmptyWatchVideoCallback discards the response. A loading
     * indicator shown here is dismissed only by the listener callbacks.
     */
    public static void showRewardVideo(BaseActivity activity, boolean showLoading, String category, f.d.h.b.b adListener, WatchVideoCallback callback) {
        rewardEarned = false;

        if (showLoading && activity != null) {
            activity.showLoading(R.string.progress_loading);
        }

        ApiServiceHolder.getInstance();
        Call call = NetworkManager.getInstance().getApiService().beginWatchVideo("", category);
        NetworkManager.getInstance().enqueue(new EmptyWatchVideoCallback(), call);

        // The "yes" path uses f.d.e.b.a with a RewardAdListener that has no ad listener. Its
        // events therefore only dismiss loading, repeat c(activity) and report the watch.
        if (!TextUtils.isEmpty(AppSettings.getInstance().getChecking()) && "yes".equals(AppSettings.getInstance().getChecking())) {
            f.d.e.b.a rewardVideoAd = new f.d.e.b.a(activity, "b5fd9739d11e31");
            rewardVideoAd.c = new RewardAdListener(null, rewardVideoAd, activity, category, callback);

            HashMap<String, Object> localExtras = new HashMap<>();
            localExtras.put("IS_USE_REWARDED_VIDEO_AS_INTERSTITIAL", Boolean.TRUE);
            // The extras are registered against rewardVideoAd.a before a() is checked below.
            y.b().c(rewardVideoAd.a, localExtras);

            // If a() is false, skipAllowed is set back to true and b(false) is called; otherwise
            // c(activity) is called at once. The other path below makes the same choice.
            if (!rewardVideoAd.a()) {
                skipAllowed = true;
                rewardVideoAd.b(false);
            } else {
                rewardVideoAd.c(activity);
            }
        } else {
            f.d.h.b.a rewardedAd = new f.d.h.b.a(activity, "b601924e7953db");

            // A status is built from the platform only when the SDK session has a context, an app
            // id and an app key. Otherwise an error is logged and a status of false, false, null
            // is used.
            Context sdkContext = sdk.session.SdkManager.getInstance().mContext;
            f.d.d.c.b status;
            if (sdkContext != null &&
                    !TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getAppId()) &&
                    !TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getAppKey())) {
                f.d.d.f.f_2 adPlatform = rewardedAd.c;
                Context context = rewardedAd.d;
                boolean platformInitOk = adPlatform.p();
                f$g loadResult = adPlatform.a(context, false);
                f.d.d.c.a adInfo = loadResult != null ? f.d.d.c.a.b(loadResult.b) : null;
                status = new f.d.d.c.b(platformInitOk, loadResult != null, adInfo);
                f.d.d.c.k.a("b601924e7953db", "reward", "status", status.toString(), "");
            } else {
                Log.e(f.d.h.b.a.a_4, "SDK init error!");
                status = new f.d.d.c.b(false, false, null);
            }

            // Copied into a final local so the anonymous listener below can read it.
            final f.d.d.c.b finalStatus = status;
            // The caller's listener is not forwarded to.
            final f.d.h.b.b forwardedListener = null;
            rewardedAd.b = new f.d.h.b.b() {
                // d is the only place in this path where rewardEarned becomes true.
                @Override
                public void d(f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.d(adInfo);
                    rewardEarned = true;
                }

                @Override
                public void a(f.d.d.c.m adError) {
                    if (forwardedListener != null) forwardedListener.a(adError);
                    if (adError != null) adError.a();
                    if (activity != null) activity.dismissLoading();
                }

                @Override
                public void b(f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.b(adInfo);
                    if (activity != null) activity.dismissLoading();
                }

                @Override
                public void g(f.d.d.c.m adError, f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.g(adError, adInfo);
                    if (adError != null) adError.a();
                    if (activity != null) activity.dismissLoading();
                }

                @Override
                public void c(f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.c(adInfo);
                    // The watch is reported only if d ran first, with adInfo.f_3 as the id and no
                    // ad listener. Otherwise a long toast asks the user to watch the whole video.
                    if (rewardEarned) {
                        fetchWatchVideo(adInfo.f_3, category, null, callback);
                    } else {
                        ToastUtils.show("需要看完完整视频，不能点击\"跳过\"按钮哦", Toast.LENGTH_LONG);
                    }
                    if (activity != null) activity.dismissLoading();
                    // skipAllowed is cleared only when finalStatus.a is false, which then blocks
                    // the c(activity) call in h.
                    if (rewardedAd != null && !finalStatus.a) {
                        skipAllowed = false;
                    }
                }

                @Override
                public void e(f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.e(adInfo);
                }

                @Override
                public void h() {
                    if (forwardedListener != null) forwardedListener.h();
                    // c(activity) is called again only while skipAllowed holds, a() returns true
                    // and an activity exists.
                    if (skipAllowed && rewardedAd.a() && activity != null) {
                        rewardedAd.c(activity);
                    }
                }

                @Override
                public void f(f.d.d.c.a adInfo) {
                    if (forwardedListener != null) forwardedListener.f(adInfo);
                    if (activity != null) activity.dismissLoading();
                }
            };

            if (!rewardedAd.a()) {
                skipAllowed = true;
                rewardedAd.b(false);
            } else {
                rewardedAd.c(activity);
            }
        }
    }

    /**
     * Enqueues the watchVideo request. WatchVideoResponseCallback passes the returned
     * WatchVideoBean to callback and signals adListener on success or failure.
     */
    public static void fetchWatchVideo(String adId, String category, f.d.h.b.b adListener, WatchVideoCallback callback) {
        ApiServiceHolder.getInstance();
        Call call = NetworkManager.getInstance().getApiService().watchVideo(adId, category);
        NetworkManager.getInstance().enqueue(new WatchVideoResponseCallback(callback, adListener), call);
    }

    /**
     * Called only after the watchVideo response has both a body and non-null data.
     */
    public interface WatchVideoCallback {
        void onWatchVideo(WatchVideoBean watchVideoBean);
    }
}
