// Stand-in for TopOn's offer (obfuscated; not served).
package f.d.d.f;

public class f$m {
    public String requestId;
    public String offerId;
    public String creativeId;
    public String pkg;
    public String title;
    public String desc;
    public int rating;
    public String iconUrl;
    public String fullUrl;
    public int unitType;
    public String logoUrl;
    public String cta;
    public String videoUrl;
    public long videoLength;
    public String videoResolution;
    public String endCardUrl;
    public String storeUrl;
    public int linkType;
    public String clickUrl;
    public String deeplink;
    public int creativeType;
    public String imageList;
    public String bannerXhtml;
    public f$a0 setting;
    public f$b0 tracking;

    public String o() {
        return pkg;
    }

    public String c() {
        return offerId;
    }

    public String n() {
        return clickUrl;
    }

    public String e() {
        return title;
    }

    public String g() {
        return iconUrl;
    }

    public void a(String value) {
        requestId = value;
    }

    public void b(String value) {
        offerId = value;
    }

    public void c(String value) {
        creativeId = value;
    }

    public void o(String value) {
        pkg = value;
    }

    public void d(String value) {
        title = value;
    }

    public void e(String value) {
        desc = value;
    }

    public void c(int value) {
        rating = value;
    }

    public void f(String value) {
        iconUrl = value;
    }

    public void h(String value) {
        fullUrl = value;
    }

    public void a(int value) {
        unitType = value;
    }

    public void i(String value) {
        logoUrl = value;
    }

    public void j(String value) {
        cta = value;
    }

    public void k(String value) {
        videoUrl = value;
    }

    public void c(long value) {
        videoLength = value;
    }

    public void q(String value) {
        videoResolution = value;
    }

    public void r(String value) {
        endCardUrl = value;
    }

    public void l(String value) {
        storeUrl = value;
    }

    public void b(int value) {
        linkType = value;
    }

    public void n(String value) {
        clickUrl = value;
    }

    public void m(String value) {
        deeplink = value;
    }

    public void f(int value) {
        creativeType = value;
    }

    public void s(String value) {
        imageList = value;
    }

    public void t(String value) {
        bannerXhtml = value;
    }

    public void a(f$a0 value) {
        setting = value;
    }

    public void a(f$b0 value) {
        tracking = value;
    }

    public f$o v() {
        return setting;
    }
}
