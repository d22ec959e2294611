// Stand-in for the ByteDance SDK's OAID provider of Nubia (obfuscated; not served).
package f.g.c;

public class a1 implements c1 {
}
