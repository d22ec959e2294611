// Stand-in for TopOn's image resource key (obfuscated; not served).
package f.d.d.f.a0;

public class h_2 {
    public final String url;

    public h_2(int type, String url) {
        this.url = url;
    }
}
