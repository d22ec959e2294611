// Stand-in for the ByteDance SDK's OAID provider of Lenovo (obfuscated; not served).
package f.g.c;

public class y0 implements c1 {
}
