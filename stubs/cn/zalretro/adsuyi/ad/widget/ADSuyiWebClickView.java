// Stand-in for the ADSuyi SDK's web ad view (not served): an ad web view under a transparent
// layer that takes the clicks, with the network's badge.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

public class ADSuyiWebClickView extends RelativeLayout {

    private final int targetDrawable;
    private ADSuyiWebView webView;
    private View clickView;

    public ADSuyiWebClickView(Context context, int targetDrawable) {
        this(context, targetDrawable, true);
    }

    public ADSuyiWebClickView(Context context, int targetDrawable, boolean addTarget) {
        super(context);
        this.targetDrawable = targetDrawable;
        webView = new ADSuyiWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clickView = new View(context);
        clickView.setBackgroundColor(Color.TRANSPARENT);
        addView(clickView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (addTarget) {
            addTargetView();
        }
    }

    public View getClickView() {
        return clickView;
    }

    public ADSuyiWebView getAdSuyiWebView() {
        return webView;
    }

    public void loadHtml(String html) {
        if (webView != null) {
            webView.loadHtml(html);
        }
    }

    public void addTargetView() {
        ADSuyiViewUtil.addDefaultAdTargetView(targetDrawable, this);
    }

    public void release() {
        if (webView != null) {
            webView.destroyWebView(true);
            webView = null;
        }
        if (clickView != null) {
            clickView.setOnClickListener(null);
            clickView.setOnTouchListener(null);
            clickView = null;
        }
    }
}
