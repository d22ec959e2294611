// Stand-in for the mediation SDK's own-ad click result (not served by any registry).
package app.ads.base.model;

public class ClickResult {

    public String url;
    public String deepLink;
    public String clickId;

    public ClickResult(String url, String deepLink, String clickId) {
        this.url = url;
        this.deepLink = deepLink;
        this.clickId = clickId;
    }
}
