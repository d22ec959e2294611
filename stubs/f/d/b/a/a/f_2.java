// Stand-in for TopOn's video size (obfuscated; not served).
package f.d.b.a.a;

public class f_2 {
    public int a;
    public int b;
}
