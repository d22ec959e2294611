// Stand-in for the ByteDance SDK's network response (obfuscated; not served).
package f.g.d.b.f;

import java.util.List;
import java.util.Map;

public class m {
    public byte[] a;
    public long b;
    public Map<String, String> c;
    public List<String> d;
}
