// Stand-in for the ByteDance SDK's OAID provider that may wrap another (obfuscated; not served).
package f.g.c;

public class g1 implements c1 {
    private final c1 inner;

    public g1() {
        this(null);
    }

    public g1(c1 inner) {
        this.inner = inner;
    }
}
