// Stand-in for TopOn China's APK download confirm screen (not served).
package com.anythink.china.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import f.d.b.a.c_2;

public class ApkConfirmDialogActivity extends Activity {
    /**
     * Never answered: this activity shows no dialog and nothing here calls it.
     */
    public static c_2 pending;

    /** Asks to download the app named by title; the answer goes to the callback. */
    public static void a(Context context, String title, c_2 callback) {
        pending = callback;
        Intent intent = new Intent(context, ApkConfirmDialogActivity.class);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
