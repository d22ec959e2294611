// Stand-in for TopOn's ad SDK event task (obfuscated; not served). The event is written to the log.
package f.d.d.f;

import android.util.Log;

public class l$i implements Runnable {
    private final String text;

    public l$i(f$i trackingInfo, boolean isSuccess, int page, int tabIndex, String error, int errorCode,
            String entrance, String pkg, String url, boolean isCustom, String message) {
        text = (trackingInfo != null ? trackingInfo.a : null) + " " + isSuccess + " " + page + " " + tabIndex
                + " " + error + " " + errorCode + " " + entrance + " " + pkg + " " + url + " " + isCustom + " " + message;
    }

    @Override
    public void run() {
        Log.i(l$j.TAG, text);
    }
}
