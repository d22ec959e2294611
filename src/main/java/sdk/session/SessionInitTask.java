/*
 * Fills SdkManager.placementSessionIds from stored JSON, holding the manager's lock so it cannot
 * interleave with other code that locks the manager. A map that already exists is kept unchanged.
 * An empty or unparsable stored string yields an empty object, so the field is never null after
 * run.
 */
package sdk.session;

import android.text.TextUtils;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import org.json.JSONObject;

/** Loads the stored placement session ids into the manager when it holds none yet. */
public final class SessionInitTask implements Runnable {

    public final SdkManager sdkManager;

    public SessionInitTask(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public final void run() {
        synchronized (sdkManager) {
            // The null check sits inside the lock, so two tasks run together still parse the
            // stored string only once.
            if (sdkManager.placementSessionIds != null) {
                return;
            }
            String stored = Utils.getSharedString(sdkManager.mContext, ErrorTags.SDK_PREF_NAME, "SPU_SESSIONID_KEY", "");
            try {
                sdkManager.placementSessionIds = TextUtils.isEmpty(stored) ? new JSONObject() : new JSONObject(stored);
            } catch (Exception e) {
                sdkManager.placementSessionIds = new JSONObject();
            }
        }
    }
}
