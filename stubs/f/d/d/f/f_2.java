// Stand-in for the ad mediation SDK's placement loader (obfuscated name).
package f.d.d.f;

public class f_2 {
}
