// Stand-in for the ByteDance SDK's dump config (obfuscated; not served).
package f.g.e.a.e;

import org.json.JSONObject;

public class c_2 {
    public String a;
    public JSONObject b;
    public boolean c;
}
