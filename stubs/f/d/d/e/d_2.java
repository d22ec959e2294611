// Stand-in for TopOn's placement strategy (obfuscated; not served).
package f.d.d.e;

public class d_2 {
    public int i;
    public int y;
    public String w_2;
    public int q;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;

    /** A unit group of the placement. */
    public static class a {
        public int b;
        public String c;
        public int d;
        public int e;
        public String f;
        public long h;
        public int i;
        public double l;
        public int m;
        public int n;
        public String o;
        public String t;
        public int x;
        public int y;
        public int A;
        public int B;
        public long C;
    }
}
