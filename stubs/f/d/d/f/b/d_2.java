// Stand-in for TopOn's log tag holder (obfuscated; not served).
package f.d.d.f.b;

public class d_2 {
    public static String a = "anythink";
}
