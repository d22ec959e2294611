// Stand-in for TopOn's placement ad manager (obfuscated; not served).
package f.d.d.f;

import android.content.Context;

public class f_2 {
    public boolean loading;
    public f$g cached;

    public boolean p() {
        return loading;
    }

    /** The cached ad, or null when none is held. */
    public f$g a(Context context, boolean remove) {
        f$g result = cached;
        if (remove) cached = null;
        return result;
    }
}
