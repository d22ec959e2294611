// Stand-in for the mediation SDK's event uploader (not served by any registry); events are not
// sent anywhere.
package ads.sdk.core.common;

import android.content.Context;

public class EventReporter {

    private static final EventReporter INSTANCE = new EventReporter();

    public Context context;
    public int reconnects;

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public static class ReconnectTask implements Runnable {

        public final EventReporter reporter;

        public ReconnectTask(EventReporter reporter) {
            this.reporter = reporter;
        }

        @Override
        public void run() {
            reporter.reconnects++;
        }
    }
}
