// Stand-in for TopOn's ADX bid offer (obfuscated; not served).
package f.d.d.f;

public class f$k extends f$z {
}
