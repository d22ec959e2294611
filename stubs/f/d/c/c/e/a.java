// Stand-in for TopOn China's download dir holder (obfuscated; not served).
package f.d.c.c.e;

public class a {
    public static String dir;

    /** The download dir, or null before it is set. */
    public static String b() {
        return dir;
    }
}
