/*
 * Sets the static instance first in onCreate, then initialises the utility libraries, the SDK and
 * the sound effects. getChannel reads the channel on demand.
 */
package com.zenlano.wangzhe;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import app.ads.SoundEffectPlayer;
import cn.zalretro.adsuyi.network.CacheDownloader;
import sdk.session.SdkManager;

/**
 * The app's Application: a static handle for code without a Context, the channel from the
 * manifest meta-data CHANNEL, and the start-up work the rest of the app relies on.
 */
public class WangZheApplication extends Application {

    public static WangZheApplication instance;

    public static WangZheApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because NetworkManager and ToastUtils reach the app
        // through getInstance.
        instance = this;
        // blankj's Utils.init must come before any SpUtils or AppUtils calls, which rely on it.
        Utils.init(this);
        CacheDownloader.Utils.setApplication(this);
        SdkManager.getInstance().initSdk(this, "YOUR_APP_ID", "YOUR_APP_KEY");
        SoundEffectPlayer.preload();
    }

    public String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing CHANNEL entry yields the empty default, the same result as when the
            // package lookup fails.
            return info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
