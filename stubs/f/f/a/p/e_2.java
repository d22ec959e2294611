// Stand-in for Glide's RequestOptions (obfuscated name); hands on to the served Glide.
package f.f.a.p;

public class e_2 extends a {
    /** The shared centre-inside options. */
    public static e_2 A;
}
