// Stand-in for the ByteDance SDK's default OAID provider (obfuscated; not served).
package f.g.c;

public class r0 implements c1 {
}
