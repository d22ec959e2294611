// Stand-in for the ByteDance SDK's OAID provider of the MSA SDK (obfuscated; not served).
package f.g.c;

public class b0 implements c1 {
    public static Object a_4;
    public static Object b;
    public static Object c;
}
