// Stand-in for the ad mediation SDK's ad info (obfuscated name): the id of one shown ad.
package f.d.d.c;

public class a {
    public String f_3;

    public a() {
    }
}
