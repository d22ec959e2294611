/*
 * Shows a splash ad in a web view whose separate click area passes taps on to the wrapped native
 * ad. bindAd builds an HTML page from the ad's image and text and loads it. It then wires the
 * click area to the ad and the splash listener, installs an exposure checker on the splash
 * container, and asks the container to render this view with a default skip view. The click and
 * exposure callbacks read adInfo and splashListener again each time they fire. release clears all
 * three fields, so callbacks that arrive after release do nothing further.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import zalverio.library.ad.model.IAdmNativeAd;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebClickView;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebView;
import cn.zalretro.adsuyi.adapter.admobile.R;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileAdWrapper;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

/**
 * 带有点击区域的WebView
 */
public class SplashWebClickView extends ADSuyiWebClickView {
    /**
     * Wrapper around the native ad. Its adapter info supplies the page text and image, and it is
     * the object told about clicks and exposures. release releases it and sets it to null.
     */
    public AdmobileAdWrapper<ADSuyiSplashAdListener, IAdmNativeAd> adInfo;
    /**
     * Receives the splash listener and the exposure checker, and performs the final render. Once
     * release has cleared it, bindAd returns early.
     */
    public ADSuyiSplashAdContainer container;//开屏容器
    /**
     * The click and expose callbacks read this field when they fire instead of capturing it, so
     * clearing it in release silences any later callbacks.
     */
    public ADSuyiSplashAdListener splashListener;//开屏监听器

    /**
     * The container must be non-null here, because its context is used to build the web view. The
     * platform icon resource is handed to the parent view.
     */
    public SplashWebClickView(ADSuyiSplashAdContainer container, AdmobileAdWrapper<ADSuyiSplashAdListener, IAdmNativeAd> adInfo, ADSuyiSplashAdListener splashAdListener) {
        super(container.getContext(), R.drawable.adsuyi_admobile_platform_icon);
        this.container = container;
        this.adInfo = adInfo;
        this.splashListener = splashAdListener;
    }

    /**
     * Does nothing if the container, the wrapper or its ad is missing, which covers calls made
     * after release. isDefaultClickView is passed to render unchanged.
     */
    public void bindAd(boolean isDefaultClickView) {
        if (container == null || adInfo == null || adInfo.getAdapterAdInfo() == null) {
            return;
        }
        // Read once here for the readyTouch call below. The callbacks re-read adInfo instead, so
        // they see the null that release leaves behind.
        IAdmNativeAd adapterAdInfo = adInfo.getAdapterAdInfo();
        // getImageHtml depends on the guard above, because it uses the wrapper and its ad without
        // checking them.
        loadHtml(getImageHtml());
        getClickView().setOnClickListener(new ADSuyiSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adInfo != null) {
                    if (adInfo.getAdapterAdInfo() != null) {
                        adInfo.getAdapterAdInfo().adClick(v);
                    }
                    // Each click reports an exposure to the listener just before the click. The
                    // listener can therefore receive onAdExpose both here and from the exposure
                    // checker.
                    if (splashListener != null) {
                        splashListener.onAdExpose(adInfo);
                        splashListener.onAdClick(adInfo);
                    }
                }
            }
        });
        // The ad is told which view carries touches; this is the same view that got the click
        // listener above.
        adapterAdInfo.readyTouch(getClickView());//设置开屏广告点击区域
        // A fresh default skip view is created on every bind and handed to render.
        TextView skipView = ADSuyiViewUtil.getDefaultSkipView(getContext());
        container.setSplashAdListener(splashListener);
        // When the container's checker reports exposure, the ad records it against the click view
        // and then the listener is told. Each step is guarded in case release has already cleared
        // the fields.
        ADSuyiExposeChecker exposeChecker = new ADSuyiExposeChecker(new ADSuyiExposeListener() {
            @Override
            public void onExpose() {
                if (adInfo != null && adInfo.getAdapterAdInfo() != null) {
                    adInfo.getAdapterAdInfo().adExposure(getClickView());
                }
                if (splashListener != null && adInfo != null) {
                    splashListener.onAdExpose(adInfo);
                }
            }
        });
        // The checker is installed on the container before render is called.
        container.setExposeChecker(exposeChecker);
        //调用渲染页面
        container.render(adInfo, this, skipView, isDefaultClickView, true);
    }

    /**
     * Releases the parent web view first, then drops the listener and the container without
     * releasing them. Only the wrapper is released here; on a second call that step is skipped
     * because adInfo is already null.
     */
    @Override
    public void release() {
        super.release();
        splashListener = null;
        container = null;
        if (adInfo != null) {
            adInfo.release();
            adInfo = null;
        }
    }

    /**
     * Escapes ad text before it goes into the page. null passes through unchanged, and string
     * concatenation then writes the word null into the HTML.
     */
    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Material type 2 gets a full page with a fixed heading, a white card and a fixed button
     * label; every other type gets a plain image page. On API 23 and above, the page background is
     * the ad image, enlarged to 140% and blurred. Below API 23, the background image element is
     * left out and flat colours are used for the background, the heading and the button.
     */
    private String getImageHtml() {
        final IAdmNativeAd admNativeAd = adInfo.getAdapterAdInfo();
        if (adInfo.getAdapterAdInfo().getMaterialType() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String imgUrl = htmlEncode(admNativeAd.getImageUrl());
                // title is taken from the ad's content and desc from the ad's title. desc fills
                // the two-line content paragraph, and title fills the one-line paragraph beneath
                // it.
                String title = htmlEncode(admNativeAd.getContent());
                String desc = htmlEncode(admNativeAd.getTitle());
                // Layout in CSS pixels: the card starts 96px from the top and is 310px tall, so it
                // ends at 406px. The button starts at 438px, leaving a 32px gap. The card image is
                // 309px wide with 13px side margins, and 309 + 13 + 13 = 335, the card width. The
                // content paragraph is clamped to 2 lines of 20px, which matches its 40px height.
                // The lower paragraph is clamped to 1 line of 35px.
                return "" +
                        "<html xmlns=\"http://www.w3.org/1999/xhtml\">" +
                        "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" +
                        "<style type=\"text/css\">" +
                        "* {padding: 0;margin: 0;}" +
                        "body {margin: 0; padding: 0; width: 100%; height: 100%}" +
                        ".splash_div_container {position: relative; width: 100%; height: 100%;overflow: hidden;}" +
                        ".splash_div_bg {position: relative;width: 100%;height: 100%;display: flex;justify-content: center;align-items: center; overflow: hidden;}" +
                        ".splash_div_bg .splash_img_bg {object-fit:cover; width: 140%;height: 140%;object-fit:cover;filter: blur(40px);}" +
                        ".splash_div_title {position: absolute; top: 40px; left: 0px; right: 0px; text-align:center;}" +
                        ".splash_div_title .splash_p_title {font-size: 24px; font-weight: 500;}" +
                        ".splash_div_container_ad {position: absolute; top: 96px; left: 0; right: 0}" +
                        ".splash_div_container_ad .splash_div_ad {" +
                        "width: 335px;" +
                        "height: 310px;" +
                        "background: #ffffff; border-radius: 16px;margin:auto;}" +
                        ".splash_div_container_ad .splash_div_ad img {" +
                        "width: 309px;" +
                        "height: 173.81px;" +
                        "margin: 23px 13px 0 13px;" +
                        "object-fit:cover;}" +
                        ".splash_div_container_ad .splash_div_ad .splash_p_ad_content {" +
                        "text-align: center;" +
                        "width: 285px;" +
                        "height: 40px;" +
                        "font-size: 15px;" +
                        "font-family: PingFangSC-Regular;" +
                        "line-height: 20px;" +
                        "color: #333333;" +
                        "opacity: 1;" +
                        "margin: 11px auto 0 auto;" +
                        "text-overflow: -o-ellipsis-lastline;" +
                        "overflow: hidden;text-overflow: ellipsis;display: -webkit-box;-webkit-line-clamp: 2;line-clamp: 2;-webkit-box-orient: vertical;}" +
                        ".splash_div_container_ad .splash_div_ad .splash_p_ad_title {" +
                        "margin: auto;" +
                        "text-align: center;" +
                        "width: 216px;" +
                        "height: 35px;" +
                        "font-size: 13px;" +
                        "font-family: PingFangSC-Regular;" +
                        "line-height: 35px;" +
                        "color: #666666;" +
                        "opacity: 1;" +
                        "text-overflow: -o-ellipsis-lastline;" +
                        "overflow: hidden;text-overflow: ellipsis;display: -webkit-box;-webkit-line-clamp: 1;line-clamp: 1;-webkit-box-orient: vertical;}" +
                        ".splash_div_container_button {position: absolute; top: 438px; left: 0px; right: 0px; text-align:center;}" +
                        ".splash_div_container_button .splash_div_button {" +
                        "width: 196px;" +
                        "height: 40px;" +
                        "background: #FF9600;" +
                        "border-radius: 24px;margin:auto;}" +
                        ".splash_div_container_button .splash_div_button p {" +
                        "font-size: 18px;" +
                        "font-family: PingFang SC;" +
                        "font-weight: 500;" +
                        "line-height: 40px;" +
                        "color: #FCF7F7;}" +
                        "</style>" +
                        "    <body>" +
                        "    <div class=\"splash_div_container\">" +
                        "    <div class=\"splash_div_bg\">" +
                        "        <img class=\"splash_img_bg\" src=\"" + imgUrl + "\"/>" +
                        "    </div>" +
                        "<div class=\"splash_div_title\"><p class=\"splash_p_title\">今日推荐</p></div>" +
                        "    <div class=\"splash_div_container_ad\">" +
                        "    <div class=\"splash_div_ad\">" +
                        "    <img src=\"" + imgUrl + "\">" +
                        "    <p class=\"splash_p_ad_content\">" + desc + "</p>" +
                        "    <p class=\"splash_p_ad_title\">" + title + "</p>" +
                        "    </div>" +
                        "    </div>" +
                        "    <div class=\"splash_div_container_button\">" +
                        "    <div class=\"splash_div_button\">" +
                        "    <p>立即查看</p>" +
                        "    </div>" +
                        "    </div>" +
                        "    </div>" +
                        "    </body>" +
                        "</html>";
            } else {
                // Same fields, escaping and layout as the branch above; only the background and
                // the heading and button colours differ.
                String imgUrl = htmlEncode(admNativeAd.getImageUrl());
                String title = htmlEncode(admNativeAd.getContent());
                String desc = htmlEncode(admNativeAd.getTitle());
                // The background div here is empty, so the flat #ffebcf colour shows where the
                // other branch places the blurred image.
                return "" +
                        "<html xmlns=\"http://www.w3.org/1999/xhtml\">" +
                        "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" +
                        "<style type=\"text/css\">" +
                        "* {padding: 0;margin: 0;}" +
                        "body {margin: 0; padding: 0; width: 100%; height: 100%}" +
                        ".splash_div_container {position: relative; width: 100%; height: 100%;}" +
                        ".splash_div_bg {position: relative;width: 100%;height: 100%;display: flex;justify-content: center;align-items: center; overflow: hidden; background: #ffebcf}" +
                        ".splash_div_bg .splash_img_bg {object-fit:cover; width: 140%;height: 140%;object-fit:cover;filter: blur(40px);}" +
                        ".splash_div_title {position: absolute; top: 40px; left: 0px; right: 0px; text-align:center;}" +
                        ".splash_div_title .splash_p_title {font-size: 24px; font-weight: 500; color: #8c733e}" +
                        ".splash_div_container_ad {position: absolute; top: 96px; left: 0; right: 0}" +
                        ".splash_div_container_ad .splash_div_ad {" +
                        "width: 335px;" +
                        "height: 310px;" +
                        "background: #ffffff; border-radius: 16px;margin:auto;}" +
                        ".splash_div_container_ad .splash_div_ad img {" +
                        "width: 309px;" +
                        "height: 173.81px;" +
                        "margin: 23px 13px 0 13px;" +
                        "object-fit:cover;}" +
                        ".splash_div_container_ad .splash_div_ad .splash_p_ad_content {" +
                        "text-align: center;" +
                        "width: 285px;" +
                        "height: 40px;" +
                        "font-size: 15px;" +
                        "font-family: PingFangSC-Regular;" +
                        "line-height: 20px;" +
                        "color: #333333;" +
                        "opacity: 1;" +
                        "margin: 11px auto 0 auto;" +
                        "text-overflow: -o-ellipsis-lastline;" +
                        "overflow: hidden;text-overflow: ellipsis;display: -webkit-box;-webkit-line-clamp: 2;line-clamp: 2;-webkit-box-orient: vertical;}" +
                        ".splash_div_container_ad .splash_div_ad .splash_p_ad_title {" +
                        "margin: auto;" +
                        "text-align: center;" +
                        "width: 216px;" +
                        "height: 35px;" +
                        "font-size: 13px;" +
                        "font-family: PingFangSC-Regular;" +
                        "line-height: 35px;" +
                        "color: #666666;" +
                        "opacity: 1;" +
                        "text-overflow: -o-ellipsis-lastline;" +
                        "overflow: hidden;text-overflow: ellipsis;display: -webkit-box;-webkit-line-clamp: 1;line-clamp: 1;-webkit-box-orient: vertical;}" +
                        ".splash_div_container_button {position: absolute; top: 438px; left: 0px; right: 0px; text-align:center;}" +
                        ".splash_div_container_button .splash_div_button {" +
                        "width: 196px;" +
                        "height: 40px;" +
                        "background: #bf873f;" +
                        "border-radius: 24px;margin:auto;}" +
                        ".splash_div_container_button .splash_div_button p {" +
                        "font-size: 18px;" +
                        "font-family: PingFang SC;" +
                        "font-weight: 500;" +
                        "line-height: 40px;" +
                        "color: #FCF7F7;}" +
                        "</style>" +
                        "    <body>" +
                        "    <div class=\"splash_div_container\">" +
                        "    <div class=\"splash_div_bg\"></div>" +
                        "<div class=\"splash_div_title\"><p class=\"splash_p_title\">今日推荐</p></div>" +
                        "    <div class=\"splash_div_container_ad\">" +
                        "    <div class=\"splash_div_ad\">" +
                        "    <img src=\"" + imgUrl + "\">" +
                        "    <p class=\"splash_p_ad_content\">" + desc + "</p>" +
                        "    <p class=\"splash_p_ad_title\">" + title + "</p>" +
                        "    </div>" +
                        "    </div>" +
                        "    <div class=\"splash_div_container_button\">" +
                        "    <div class=\"splash_div_button\">" +
                        "    <p>立即查看</p>" +
                        "    </div>" +
                        "    </div>" +
                        "    </div>" +
                        "    </body>" +
                        "</html>";
            }
        } else {
            // Other material types use the shared single-image page. The image URL is passed
            // without escaping, together with 0.
            return ADSuyiWebView.getImageHtml(admNativeAd.getImageUrl(), 0);
        }
    }

}
