// Stand-in for the ShapeView attributes of the ansen shape views library (obfuscated name; not served).
package f.c.a.a;

import android.graphics.drawable.Drawable;

public class a {
    public boolean a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public float q;
    public float r;
    public float s;
    public int t;
    public float u;
    public float v;
    public float w;
    public float x;
    public float y;
    public int z;
    public String A;
    public String B;
    public int C;
    public int D;
    public Drawable E;
    public Drawable F;
    public int G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean K;
    public int L;

    /** The stroke colour of the current state (a: selected). */
    public int a() {
        return a ? p : o;
    }

    /** The stroke width of the current state (a: selected). */
    public float b() {
        return a ? s : q;
    }
}
