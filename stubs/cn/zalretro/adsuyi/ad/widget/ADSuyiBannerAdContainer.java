// Stand-in for the ADSuyi SDK's banner container (not served): holds the banner, its close
// button and exposure check, and asks for a new ad every refreshInterval ms.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

public abstract class ADSuyiBannerAdContainer extends RelativeLayout {

    private final long refreshInterval;
    private ADSuyiExposeChecker exposeChecker;
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            onRefresh();
        }
    };

    public ADSuyiBannerAdContainer(Context context, long refreshInterval, ADSuyiAdSize adSize) {
        super(context);
        this.refreshInterval = refreshInterval;
    }

    public abstract void onRefresh();

    public void refreshView(View adView, ImageView closeView, ADSuyiExposeChecker exposeChecker) {
        if (this.exposeChecker != null) {
            this.exposeChecker.releaseExposeCheck();
        }
        this.exposeChecker = exposeChecker;
        if (closeView != null && closeView.getParent() != this) {
            ADSuyiViewUtil.addDefaultCloseIcon(closeView, this);
        }
        if (exposeChecker != null) {
            exposeChecker.startExposeCheck(adView);
        }
        removeCallbacks(refreshTask);
        if (refreshInterval > 0) {
            postDelayed(refreshTask, refreshInterval);
        }
    }

    public void release() {
        removeCallbacks(refreshTask);
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
    }
}
