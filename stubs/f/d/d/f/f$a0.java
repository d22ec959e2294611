// Stand-in for TopOn's request-side offer setting (obfuscated; not served).
package f.d.d.f;

import org.json.JSONObject;

public class f$a0 extends f$o {
    public int nativeEnabled;
    public int videoEnabled;

    /** Reads the setting from its JSON text; null when the text is not JSON. */
    public static f$a0 b(String json) {
        try {
            JSONObject object = new JSONObject(json);
            f$a0 setting = new f$a0();
            setting.nativeEnabled = object.optInt("n_sw");
            setting.videoEnabled = object.optInt("v_sw");
            setting.clickMode = object.optInt("c_m");
            return setting;
        } catch (Exception e) {
            return null;
        }
    }

    public int s() {
        return nativeEnabled;
    }

    public int t() {
        return videoEnabled;
    }
}
