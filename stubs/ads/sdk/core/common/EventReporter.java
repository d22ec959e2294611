// Stand-in for the mediation SDK's event reporter; events go to the log (not served).
package ads.sdk.core.common;

import android.content.Context;
import android.util.Log;

public class EventReporter {
    private static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    /** Sends what waited for the network. */
    public static class ReconnectTask implements Runnable {

        public ReconnectTask(EventReporter reporter) {
        }

        @Override
        public void run() {
            Log.i("anythink", "network back");
        }
    }
}
