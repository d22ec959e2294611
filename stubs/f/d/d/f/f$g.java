// Stand-in for TopOn's cached ad of a placement (obfuscated; not served).
package f.d.d.f;

public class f$g {
    public f$i b;
}
