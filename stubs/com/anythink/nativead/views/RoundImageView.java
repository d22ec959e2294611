// Stand-in for the mediation SDK's rounded image view (not served by any registry); images load
// through Glide.
package com.anythink.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RoundImageView extends ImageView {


    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, so corners are never rounded.
     */
    public void setNeedRadiu(boolean needRadius) {
    }

    public void a(String url, int width, int height) {
        Glide.with(getContext()).load(url).override(width, height).into(this);
    }
}
