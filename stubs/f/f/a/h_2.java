// Stand-in for Glide's RequestManager (obfuscated name); hands on to the served Glide.
package f.f.a;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

public class h_2 {
    private final RequestManager manager;

    public h_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Loads as a bitmap. */
    public g_2<Bitmap> i() {
        return new g_2<>(manager.asBitmap());
    }

    public void k() {
        manager.pauseRequests();
    }
}
