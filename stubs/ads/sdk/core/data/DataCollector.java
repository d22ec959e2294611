// Stand-in for the mediation SDK's device data collector (not served).
package ads.sdk.core.data;

import android.content.Context;

public class DataCollector {
    private static DataCollector instance;
    public final Context context;
    public String deviceKey;

    public DataCollector(Context context) {
        this.context = context;
    }

    public static synchronized DataCollector getInstance(Context context) {
        if (instance == null) instance = new DataCollector(context);
        return instance;
    }
}
