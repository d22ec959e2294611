// Stand-in for TopOn's app strategy (obfuscated; not served).
package f.d.d.e;

public class a {
    /** The id policy JSON. */
    public String u;
    /** The A/B test id. */
    public String v;
}
