/*
 * Shows a toast through the Application context, so callers need no Activity.
 */
package app.ads;

import android.widget.Toast;

import com.zenlano.wangzhe.WangZheApplication;

public class ToastUtils {

    public static void show(String text, int duration) {
        Toast.makeText(WangZheApplication.getInstance(), text, duration).show();
    }
}
