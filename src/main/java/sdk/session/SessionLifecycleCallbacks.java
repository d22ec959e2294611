/*
 * Writes a play record to the SDK preferences each time any activity of the app pauses. The record
 * holds the start time fixed at construction, the current time as its end, the session id and
 * launch mode 0. It is stored as JSON under the app id followed by playRecord, so each pause
 * overwrites the last one.
 */
package sdk.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import org.json.JSONObject;

/**
 * Keeps the play record of this launch up to date: each time an activity pauses, the record from
 * the session start to now is stored, for restorePlayRecord to pass on at the next launch.
 */
public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * This is set once, so every record from this instance shares the same start while only
     * end_time advances.
     */
    public final long startTime;

    public SessionLifecycleCallbacks(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        SdkManager sdkManager = SdkManager.getInstance();
        try {
            JSONObject record = new JSONObject();
            record.put("start_time", startTime);
            record.put("end_time", System.currentTimeMillis());
            record.put("psid", sdkManager.getSessionId());
            record.put("launch_mode", 0);
            // Any failure while building or storing the record is dropped, so a pause never throws
            // from here and the previous record is kept.
            Utils.putSharedString(sdkManager.mContext, ErrorTags.SDK_PREF_NAME, sdkManager.getAppId() + "playRecord", record.toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
