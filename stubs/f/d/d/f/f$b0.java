// Stand-in for TopOn's offer tracking URLs (obfuscated; not served).
package f.d.d.f;

import org.json.JSONObject;

public class f$b0 {
    public JSONObject urls;

    /** Reads the tracking URLs from their JSON text; null when the text is not JSON. */
    public static f$b0 a(String json) {
        try {
            f$b0 tracking = new f$b0();
            tracking.urls = new JSONObject(json);
            return tracking;
        } catch (Exception e) {
            return null;
        }
    }
}
