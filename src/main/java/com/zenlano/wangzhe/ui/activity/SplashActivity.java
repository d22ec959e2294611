/*
 * A launch screen that decides between a splash ad and a timed start. Channels whose name contains
 * toutiao, kuaishou or qqclick go straight to the permission check; any other channel first sends
 * a config request, and ConfigCallback resumes through onComplete. Missing PHONE or STORAGE groups
 * are requested, and showSplash runs whether they are granted or denied. showSplash either loads
 * the ad, whose no-ad or dismiss callbacks open MainActivity, or posts SplashStartTask after three
 * seconds when the checking setting is "yes". onDestroy tears down the ad's loader if an ad was
 * created.
 */
package com.zenlano.wangzhe.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.network.toutiao.TTATRequestInfo;
import com.blankj.utilcode.constant.PermissionConstants;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;
import com.zenlano.wangzhe.ui.BaseActivity;
import com.qq.gdt.action.GDTAction;

import ad.base.api.AdError;
import ad.base.api.AdObject;
import ad.base.api.AdRequestInfo;
import ad.splash.api.AdListener;
import ad.splash.api.AdLoader;
import ad.splash.SplashLoader;
import app.ads.ConfigCallback;
import app.ads.NavigateCallback;
import app.data.UserHolder;
import app.net.NetworkManager;
import app.ui.callback.SplashStartTask;
import lib.util.PermissionRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;

public class SplashActivity extends BaseActivity implements AdListener {
    /**
     * Permission group names, not raw permission strings, collected by checkPermissionsAndNavigate
     * and turned into the request array.
     */
    public List<String> permissionsToRequest  = new ArrayList<>();
    /** 开屏广告 */
    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mask and the value are the same flag, so only fullscreen is changed and the other
        // window flags stay as they are.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setFlags(flags, flags);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adLoader stays null unless loadSplashAd ran, for example on the timed-start path, so
        // both null checks guard the teardown.
        if (adLoader != null) {
            SplashLoader splashLoader = adLoader.splashLoader;
            if (splashLoader != null) {
                splashLoader.destroy();
            }
        }
    }

    @Override
    public void initPresenter() {
        // 头条、快手、qqclick 渠道不请求配置，直接检查权限
        if (WangZheApplication.getInstance().getChannel().contains("toutiao")
                || WangZheApplication.getInstance().getChannel().contains("kuaishou")
                || WangZheApplication.getInstance().getChannel().contains("qqclick")) {
            // The channel match uses contains, so a name such as "toutiao_2" also skips the config
            // request.
            checkPermissionsAndNavigate();
        } else {
            NavigateCallback navigateCallback = new NavigateCallback() {
                public void onComplete() {
                    checkPermissionsAndNavigate();
                }
            };
            // The permission check waits until ConfigCallback calls onComplete on the navigate
            // callback.
            ConfigCallback configCallback = new ConfigCallback(navigateCallback);
            Call call = NetworkManager.getInstance().getApiService().checkAppIn();
            NetworkManager.getInstance().enqueue(configCallback, call);
        }
    }


    // 检查并请求权限，然后决定是直接进入，还是先请求权限
    public final void checkPermissionsAndNavigate() {
        // 检查权限状态并累积需要请求的权限
        if (!PermissionRequest.isGranted(PermissionConstants.getPermissions("PHONE"))) {
            // Each group is expanded to its permissions through PermissionConstants and then
            // checked as a whole.
            permissionsToRequest.add("PHONE");
        }
        if (!PermissionRequest.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
            permissionsToRequest.add("STORAGE");
        }
        // If any group is missing, neither the ad nor the start task runs here. The request's
        // callback goes on when it ends.
        if (permissionsToRequest != null && !permissionsToRequest.isEmpty()) {
            // The list comes from a field initializer, so it is never null here. The branch below
            // only runs when at least one group was added.
            String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            PermissionRequest request = new PermissionRequest(permissions);
            // Granted or denied, the splash goes on once the request ends.
            request.callback = new PermissionRequest.Callback() {
                @Override
                public void onGranted() {
                    showSplash();
                }

                @Override
                public void onDenied() {
                    showSplash();
                }
            };
            if (permissions != null && permissions.length > 0) {
                // A LinkedHashSet keeps the request order and drops duplicate permissions that two
                // groups might share.
                request.requestedPermissions = new LinkedHashSet<>();
                request.pendingPermissions = new ArrayList<>();
                request.grantedPermissions = new ArrayList<>();
                request.deniedPermissions = new ArrayList<>();
                request.deniedForeverPermissions = new ArrayList<>();
                // The first part of the pair becomes the permissions to request, and the second
                // part is recorded as denied before anything is asked.
                Pair pair = PermissionRequest.splitPermissions(request.permissions);
                request.requestedPermissions.addAll((Collection) pair.first);
                request.deniedPermissions.addAll((Collection) pair.second);
                // Below API 23, every requested permission is marked granted and the result is
                // reported straight away, with no prompt.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // 低于 Android 6.0 时权限在安装时已授予
                    request.grantedPermissions.addAll(request.requestedPermissions);
                    request.notifyResult();
                } else {
                    // Permissions that are already granted are set aside. Only the rest are
                    // pending, and they alone decide whether a prompt is needed.
                    for (String permission : request.requestedPermissions) {
                        if (PermissionRequest.isPermissionGranted(permission)) {
                            request.grantedPermissions.add(permission);
                            continue;
                        }
                        request.pendingPermissions.add(permission);
                    }
                    // If nothing is pending, the result is reported at once without showing any
                    // UI. Otherwise the request activity is started.
                    if (request.pendingPermissions.isEmpty()) {
                        request.notifyResult();
                    } else {
                        PermissionRequest.RequestActivity.start(1);
                    }
                }
            } else {
                Log.w("PermissionUtils", "No permissions to request.");
            }
        } else {
            showSplash();
        }
    }

    public final void showSplash() {
        // Only the exact value "yes" takes the timed path. An empty value, or something like "Yes"
        // or "no", loads the splash ad.
        if (TextUtils.isEmpty(UserHolder.getSettings().getChecking()) || !"yes".equals(UserHolder.getSettings().getChecking())) {
            loadSplashAd();
        } else {
            UserHolder.ensureLoaded();
            // The Handler is bound to this thread's looper. The start task runs 3000 ms later and
            // receives this activity.
            new Handler().postDelayed(new SplashStartTask(this), 3000);
        }
    }

    public final void loadSplashAd() {
        // User data is loaded on this path too, before the ad request.
        UserHolder.ensureLoaded();
        FrameLayout mSplashAdContainer = findViewById(R.id.splash_ad_container);
        ViewGroup.LayoutParams layoutParams = mSplashAdContainer.getLayoutParams();
        // The container is set to the full screen width and 85% of the screen height. On a screen
        // 2400 px tall that gives 2040.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.85);
        AdRequestInfo requestInfo = new TTATRequestInfo("YOUR_TOUTIAO_APP_ID", "YOUR_TOUTIAO_SLOT_ID", false);
        requestInfo.setAdSourceId("YOUR_AD_SOURCE_ID");
        // This activity is the listener, so the ad's lifecycle comes back through the AdListener
        // methods below. Keeping the loader in a field lets onDestroy reach its splash loader.
        adLoader = new AdLoader(this, mSplashAdContainer, "YOUR_PLACEMENT_ID", requestInfo, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not once, so each return to the screen logs another start for
        // the qqclick channel.
        if (WangZheApplication.getInstance().getChannel().contains("qqclick")) {
            GDTAction.logAction("START_APP");
        }
    }

    @Override
    public void onAdLoaded() {
        // 广告加载成功
    }

    @Override
    public void onAdShow(AdObject ad) {
        // 广告展示
    }

    @Override
    public void onAdClick(AdObject ad) {
        // 广告点击
    }

    public void onAdTick(long p1) {
        // 广告倒计时
    }

    @Override
    public void onNoAdError(AdError error) {
        // 开屏广告请求失败时进入首页
        gotoMainActivity();
    }

    @Override
    public void onAdDismiss(AdObject ad) {
        // 开屏广告关闭后进入首页
        gotoMainActivity();
    }

    public final void gotoMainActivity() {
        // 直接进入首页
        startActivity(MainActivity.class);
        // finish comes after startActivity so Back from the main screen does not return here. The
        // fade transition is applied to that switch.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
