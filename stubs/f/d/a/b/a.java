// Stand-in for TopOn's banner listener (obfuscated; not served).
package f.d.a.b;

public interface a {
}
