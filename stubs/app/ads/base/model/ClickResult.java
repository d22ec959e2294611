// Stand-in for the mediation SDK's click result (not served); it is TopOn's f.d.b.c.e_2 under the name its callers use.
package app.ads.base.model;

import f.d.b.c.e_2;

public class ClickResult extends e_2 {
    /** The click URL as the click handler resolves it. */
    public String url;
    public String clickId;

    public ClickResult(String clickUrl, String deeplink, String clickId) {
        this.b = clickUrl;
        this.url = clickUrl;
        this.a = deeplink;
        this.clickId = clickId;
    }
}
