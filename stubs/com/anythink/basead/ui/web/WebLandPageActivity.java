// Stand-in for the mediation SDK's landing page screen (not served by any registry): the landing
// page opens in the browser.
package com.anythink.basead.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ads.base.model.LandPageParams;

public class WebLandPageActivity {

    public static void a(Context context, LandPageParams params) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
