// Stand-in for TopOn's own offer (obfuscated; not served).
package f.d.d.f;

public class f$y extends f$z {
    public int target;
    public long expire;
    public long updateTime;
    public String adLogoTitle;

    public void e(int value) {
        target = value;
    }

    public void a(long value) {
        expire = value;
    }

    public void b(long value) {
        updateTime = value;
    }

    public void p(String value) {
        adLogoTitle = value;
    }
}
