// Stand-in for the ADSuyi SDK's splash container (not served): shows the splash view with its
// skip button, checks exposure, counts down and closes.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAdContainer extends RelativeLayout {

    private static final long COUNT_DOWN = 5000;

    private ADSuyiSplashAdListener splashAdListener;
    private ADSuyiExposeChecker exposeChecker;
    private ADSuyiAdInfo adInfo;
    private long remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                close();
                return;
            }
            if (splashAdListener != null) {
                splashAdListener.onADTick(remaining);
            }
            remaining -= 1000;
            postDelayed(this, 1000);
        }
    };

    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }

    public void setSplashAdListener(ADSuyiSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    public void setExposeChecker(ADSuyiExposeChecker exposeChecker) {
        this.exposeChecker = exposeChecker;
    }

    /**
     * The default click view takes the clicks on the whole ad; otherwise the ad view handles them
     * itself.
     */
    public void render(ADSuyiAdInfo adInfo, View adView, TextView skipView, boolean isDefaultClickView, boolean countDown) {
        this.adInfo = adInfo;
        removeAllViews();
        adView.setClickable(isDefaultClickView);
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (skipView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_TOP);
            params.addRule(ALIGN_PARENT_RIGHT);
            addView(skipView, params);
            skipView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (splashAdListener != null) {
                        splashAdListener.onAdSkip(ADSuyiSplashAdContainer.this.adInfo);
                    }
                    close();
                }
            });
        }
        if (exposeChecker != null) {
            exposeChecker.startExposeCheck(adView);
        }
        if (countDown) {
            remaining = COUNT_DOWN;
            post(tick);
        }
    }

    private void close() {
        removeCallbacks(tick);
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
        }
        ADSuyiSplashAdListener listener = splashAdListener;
        splashAdListener = null;
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
