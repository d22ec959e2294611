// Stand-in for TopOn's offer launch task (obfuscated; not served).
package f.d.b.a;

import android.content.Context;
import android.content.Intent;

import f.d.d.f.f$m;

public class d_2 implements Runnable {
    private final f$m offer;
    private final Context context;

    public d_2(f$m offer, Context context) {
        this.offer = offer;
        this.context = context;
    }

    /** Opens the installed app of the offer. */
    @Override
    public void run() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(offer.o());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
