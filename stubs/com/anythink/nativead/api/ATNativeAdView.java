// Stand-in for the mediation SDK's native ad host view (not served by any registry). a: whether
// the host is attached, b: the ad view it holds, c: its click tracker.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public boolean a;
    public View b;
    public Object c;
    public int impressionChecks;

    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Starts the impression check for the ad view now shown. */
    public void a() {
        // Only counts calls; no impression is checked or reported.
        impressionChecks++;
    }

    /** Clears the click handlers of an ad view being replaced. */
    public void b(ViewGroup oldView) {
        oldView.setOnClickListener(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        a = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        a = false;
    }
}
