// Stand-in for TopOn's click result (obfuscated; not served).
package f.d.b.c;

public class e_2 {
    public String a;
    /** The resolved click URL. */
    public String b;
}
