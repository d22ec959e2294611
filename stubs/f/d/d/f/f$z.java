// Stand-in for TopOn's offer with its own setting (obfuscated; not served).
package f.d.d.f;

public class f$z extends f$m {
}
