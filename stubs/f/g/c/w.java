// Stand-in for the ByteDance SDK's JS event (obfuscated; not served).
package f.g.c;

public class w {
    public final String name;
    public final boolean flag;
    public final String params;
    public long a_4;

    public w(String name, boolean flag, String params) {
        this.name = name;
        this.flag = flag;
        this.params = params;
    }
}
