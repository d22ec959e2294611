// Stand-in for TopOn's ad error (obfuscated; not served); it is the ad.mediation.core.api.AdError its callers name.
package f.d.d.c;

import ad.mediation.core.api.AdError;

public class m extends AdError {
    private final String code;
    public String a_4;
    public String c;
    public String d;

    public m(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.a_4 = desc;
        this.c = platformCode;
        this.d = platformMsg;
    }

    /** The error code. */
    public String a() {
        return code;
    }

    @Override
    public String getMessage() {
        return "code:[ " + code + " ]desc:[ " + a_4 + " ]platformCode:[ " + c + " ]platformMSG:[ " + d + " ]";
    }
}
