// Stand-in for TopOn's device info handler (obfuscated; not served).
package f.d.d.c;

import f.d.d.e.a;

import org.json.JSONObject;

public interface o {
    void fillRequestData(JSONObject requestJson, a requestConfig);
}
