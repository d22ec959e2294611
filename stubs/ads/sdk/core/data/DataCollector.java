// Stand-in for the mediation SDK's device data collector (not served by any registry).
package ads.sdk.core.data;

import android.content.Context;
import android.os.Build;

public class DataCollector {

    private static DataCollector instance;

    public Context context;
    public String deviceSummary;

    public DataCollector(Context context) {
        this.context = context;
    }

    public static synchronized DataCollector getInstance(Context context) {
        if (instance == null) {
            instance = new DataCollector(context);
        }
        return instance;
    }

    public void collect() {
        deviceSummary = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }
}
