// Stand-in for the ADSuyi SDK's ad web view (not served): an android WebView that shows ad HTML.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.webkit.WebView;

import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

public class ADSuyiWebView extends WebView {

    public ADSuyiWebView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * A page that fills the view with the image, its corners rounded by cornerRadius px.
     */
    public static String getImageHtml(String imageUrl, int cornerRadius) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\"/>"
                + "<style>*{margin:0;padding:0;}html,body{width:100%;height:100%;}"
                + "img{width:100%;height:100%;object-fit:cover;border-radius:" + cornerRadius + "px;}</style></head>"
                + "<body><img src=\"" + imageUrl + "\"/></body></html>";
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void destroyWebView(boolean removeFromParent) {
        if (removeFromParent) {
            ADSuyiViewUtil.removeSelfFromParent(this);
        }
        stopLoading();
        destroy();
    }
}
