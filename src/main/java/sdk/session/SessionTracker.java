/*
 * A lazily created singleton that records when the session started and passes placement session-id
 * lookups to SdkManager. It keeps no ids of its own.
 */
package sdk.session;

import android.content.Context;

/** Hands out the session id of each placement once the SDK's session has started. */
public final class SessionTracker {
    public static SessionTracker sInstance;

    public long startTime;

    public SessionTracker(Context context) {
    }

    public static SessionTracker getInstance() {
        synchronized (SessionTracker.class) {
            if (sInstance == null) {
                // This needs SdkManager to already hold its context on the first call.
                sInstance = new SessionTracker(SdkManager.getInstance().mContext);
            }
            return sInstance;
        }
    }

    public void start() {
        // Calling start again moves startTime forward; it is not kept from the first call.
        startTime = System.currentTimeMillis();
    }

    public String getSessionId(String placementId) {
        return SdkManager.getInstance().getPlacementSessionId(placementId);
    }
}
