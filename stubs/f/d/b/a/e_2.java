// Stand-in for TopOn's tracking-event task (obfuscated; not served). Sends nothing: the event is written to the log.
package f.d.b.a;

import android.util.Log;

import f.d.b.c.g_2;
import f.d.d.f.f$m;

public class e_2 implements Runnable {
    private final f$m offer;
    private final int type;
    private final g_2 params;

    public e_2(f$m offer, int type, g_2 params) {
        this.offer = offer;
        this.type = type;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("anythink_track", "event " + type + " offer " + (offer != null ? offer.c() : null)
                + " placement " + (params != null ? params.placementId : null));
    }
}
