// Stand-in for the ByteDance SDK's request URL (obfuscated; not served).
package f.g.d.a.b;

public class w {
    public String path;
    public String query;

    public String m() {
        return path;
    }

    public String o() {
        return query;
    }
}
