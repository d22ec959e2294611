// Stand-in for the ByteDance SDK's JS event (obfuscated; not served).
package f.g.c;

public class w {
    public long a_4;

    public w(String name, boolean flag, String params) {
    }
}
