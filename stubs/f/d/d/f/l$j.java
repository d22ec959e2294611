// Stand-in for TopOn's monitoring-event upload task (obfuscated; not served). The upload goes nowhere: the event is written to the log.
package f.d.d.f;

import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class l$j implements Runnable {
    public static final String TAG = "anythink_agent";
    private final f$l event;

    public l$j(f$l event) {
        this.event = event;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        try {
            for (Field field : f$l.class.getFields()) {
                Object value = field.get(event);
                if (value != null) json.put(field.getName(), value);
            }
        } catch (Exception ignored) {
        }
        Log.i(TAG, json.toString());
    }
}
