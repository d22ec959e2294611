// Stand-in for Glide (obfuscated name); hands on to the served Glide.
package f.f.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public class b {
    public static h_2 d(Context context) {
        return new h_2(Glide.with(context));
    }

    public static h_2 e(Activity activity) {
        return new h_2(Glide.with(activity));
    }
}
