// Stand-in for the ByteDance SDK's cache entry (obfuscated; not served).
package f.g.d.b.i.b;

import java.util.List;
import java.util.Map;

public class a {
    public byte[] a;
    public long b;
    public String c;
    public long d;
    public long e;
    public long f;
    public long g;
    public Map<String, String> h;
    public List<String> i;
}
