// Stand-in for the ByteDance SDK's OAID provider of Oppo (obfuscated; not served).
package f.g.c;

public class z0 implements c1 {
}
