// Stand-in for the ByteDance SDK's OAID provider of Asus (obfuscated; not served).
package f.g.c;

public class e0 implements c1 {
}
