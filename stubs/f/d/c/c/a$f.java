// Stand-in for TopOn China's APK download request (obfuscated; not served).
package f.d.c.c;

import android.graphics.Bitmap;

public class a$f {
    public String k;
    public String a_4;
    public String f_3;
    public String b;
    public String j;
    public String e;
    public String c;
    public Bitmap d;
}
