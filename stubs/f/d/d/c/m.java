// Stand-in for the ad mediation SDK's ad error (obfuscated name).
package f.d.d.c;

public class m {
    public String a_4;
    public String c;
    public String d;

    public m(String code, String message, String platformCode, String platformMessage) {
        a_4 = code;
        c = platformCode;
        d = platformMessage;
    }

    /** The error as one line. */
    public String a() {
        return "code[" + a_4 + "],platformCode[" + c + "],platformMSG[" + d + "]";
    }
}
