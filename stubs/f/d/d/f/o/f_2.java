// Stand-in for TopOn's MD5 helper (obfuscated; not served).
package f.d.d.f.o;

import java.security.MessageDigest;

public class f_2 {
    public static String a(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
