// Stand-in for TopOn's tracking info (obfuscated; not served).
package f.d.d.f;

public class f$i {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public String f;
    public int g;
    public int h;
    public int i;
    public String j;
    public int k;
    public int l;
    public String m;
    public int n;
    public int o;
    public int p;
    public int q;
    public boolean r;
    public int s;
    public int t;
    public String u;
    public int v;
    public int w;
    public int x;
    public String z;
    public int B;
    public double C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public int P;
    public int Q;
    public int R;
    public int S;
    public int T;
    public int U;
    public String V;

    /** The ad format this info was made for. */
    public String a() {
        return c;
    }
}
