// Stand-in for TopOn's image loader (obfuscated; not served).
package f.d.d.f.a0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class d_2 {
    private static d_2 instance;

    public static synchronized d_2 c(Context context) {
        if (instance == null) instance = new d_2();
        return instance;
    }

    /** Fetches the image and scales it to the size asked; null when it can't be had. */
    public Bitmap a(h_2 key, int width, int height) {
        try (InputStream in = new URL(key.url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
            return null;
        }
    }
}
