// Stand-in for the ADSuyi SDK's exposure checker (not served): reports once when the watched
// view is shown on screen with at least half of its area visible.
package cn.zalretro.adsuyi.ad.expose;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ADSuyiExposeChecker implements Runnable {

    private static final long CHECK_INTERVAL = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ADSuyiExposeListener listener;
    private View view;

    public ADSuyiExposeChecker(ADSuyiExposeListener listener) {
        this.listener = listener;
    }

    public void startExposeCheck(View view) {
        this.view = view;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void releaseExposeCheck() {
        handler.removeCallbacks(this);
        listener = null;
        view = null;
    }

    @Override
    public void run() {
        if (view == null || listener == null) {
            return;
        }
        Rect rect = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (view.isShown() && area > 0 && view.getGlobalVisibleRect(rect)
                && (long) rect.width() * rect.height() * 2 >= area) {
            ADSuyiExposeListener exposeListener = listener;
            releaseExposeCheck();
            exposeListener.onExpose();
        } else {
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    }
}
