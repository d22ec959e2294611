// Stand-in for the ad mediation SDK's banner listener (obfuscated name): the banner stand-in
// never loads an ad, so it reports no event.
package f.d.a.b;

public abstract class a {
}
