// Stand-in for TopOn's APK confirm-dialog callback (obfuscated; not served).
package f.d.b.a;

import android.content.Context;

import f.d.b.c.e_2;
import f.d.d.f.f$m;
import f.d.d.f.f$n;

public class c_2 {
    public final f$n request;
    public final f$m offer;

    public c_2(Context context, f$n request, f$m offer, String slotId, e_2 clickResult) {
        this.request = request;
        this.offer = offer;
    }
}
