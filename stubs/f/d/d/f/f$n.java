// Stand-in for TopOn's ad request (obfuscated; not served).
package f.d.d.f;

public class f$n {
    public String c;
    public String d;
    public String f;
    public f$o j;
}
