// Stand-in for the mediation SDK's public ad info (not served by any registry).
package ads.common;

public class AdInfo {

    public String unitId;
    public String adId;
}
