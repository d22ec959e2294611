// Stand-in for the mediation SDK's public ad error (not served by any registry).
package ad.base.api;

public class AdError {

    public String code;
    public String platformCode;
    public String platformMessage;

    public AdError(String code, String platformCode, String platformMessage) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    public String getMessage() {
        return "code:[ " + code + " ]platformCode:[ " + platformCode + " ]platformMSG:[ " + platformMessage + " ]";
    }
}
