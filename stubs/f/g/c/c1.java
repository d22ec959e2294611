// Stand-in for the ByteDance SDK's OAID provider (obfuscated; not served).
package f.g.c;

public interface c1 {
}
