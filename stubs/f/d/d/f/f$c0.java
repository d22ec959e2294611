// Stand-in for TopOn's show/hit counts of a placement (obfuscated; not served).
package f.d.d.f;

public class f$c0 {
    public int a;
    public int b;

    /** Counts of one unit. */
    public static class a {
        public int d;
        public int e;
    }
}
