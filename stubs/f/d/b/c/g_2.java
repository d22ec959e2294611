// Stand-in for TopOn's tracking event parameters (obfuscated; not served).
package f.d.b.c;

public class g_2 {
    public String requestId;
    public String placementId;
}
