// Stand-in for the ByteDance SDK's OAID provider of Vivo (obfuscated; not served).
package f.g.c;

public class i1 implements c1 {
}
