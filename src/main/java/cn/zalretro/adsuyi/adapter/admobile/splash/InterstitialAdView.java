/*
 * Renders one Admobile native ad as an interstitial card. A video ad uses the SDK's own view,
 * centred in the card; any other ad shows its image in a web view. A transparent click layer goes
 * over either one, followed by the ad badge and the close icon. Touch tracking and exposure checks
 * are tied to the click layer, and the click and exposure listeners read this view's public fields
 * to forward events. onMeasure keeps the card at most maxWidth wide with a 9:16 width-to-height
 * shape. The caller supplies the close handler through setCloseClickListener.
 */
package cn.zalretro.adsuyi.adapter.admobile.splash;

import zalverio.library.ad.model.IAdmNativeAd;
import zalverio.library.ad.model.IAdmNativeVideoAd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiWebView;
import cn.zalretro.adsuyi.adapter.admobile.data.AdmobileNativeAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

/**
 *           插屏渲染view
 */

public class InterstitialAdView extends RelativeLayout {

    /**
     * Null-checked by both listeners before use; release sets it to null.
     */
    public AdmobileNativeAdInfo adInfo;
    public ADSuyiInterstitialAdListener adListener;

    public ImageView closeIcon;
    /**
     * Computed once in the constructor from the screen size; onMeasure caps the card's width with
     * it.
     */
    public int maxWidth;
    public FrameLayout clickLayer;

    public ADSuyiWebView webView;
    public ADSuyiExposeChecker exposeChecker;

    public InterstitialAdView(Context context, AdmobileNativeAdInfo nativeAdInfo, ADSuyiInterstitialAdListener listener) {
        super(context);
        this.adInfo = nativeAdInfo;
        this.adListener = listener;
        // With no ad, the view stays empty and closeIcon stays null, so setCloseClickListener does
        // nothing; only maxWidth is computed.
        if (adInfo != null && adInfo.getAdapterAdInfo() != null) {
            IAdmNativeAd admNativeAd = nativeAdInfo.getAdapterAdInfo();
            // Both conditions must hold; a video ad that is not an IAdmNativeVideoAd falls through
            // to the image branch.
            if (admNativeAd.isVideo() && admNativeAd instanceof IAdmNativeVideoAd) {
                // 视频视图
                View videoView = ((IAdmNativeVideoAd) admNativeAd).getAdView(getContext());
                if (videoView != null) {
                    // The SDK view may already have a parent, and Android's addView throws
                    // IllegalStateException for a child that already has one.
                    ADSuyiViewUtil.removeSelfFromParent(videoView);
                    LayoutParams params = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                    );
                    params.addRule(CENTER_IN_PARENT);
                    addView(videoView, params);
                }

            } else {
                // 图片视图
                webView = new ADSuyiWebView(getContext().getApplicationContext());
                webView.loadHtml(ADSuyiWebView.getImageHtml(admNativeAd.getImageUrl(), 0));
                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(webView, params);
            }

            // 点击区域添加
            clickLayer = new FrameLayout(getContext());
            clickLayer.setBackgroundColor(Color.TRANSPARENT);
            clickLayer.setOnClickListener(new InterstitialClickListener(this));
            addView(clickLayer, new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            // 添加角标
            ADSuyiViewUtil.addDefaultAdTargetView(adInfo.getPlatformIcon(), this);
            // 添加默认的叉叉按钮
            closeIcon = ADSuyiViewUtil.getDefaultCloseView(getContext());
            ADSuyiViewUtil.addDefaultCloseIcon(closeIcon, this);

            // 触摸事件添加
            admNativeAd.readyTouch(clickLayer);

            // 添加曝光监听
            if (exposeChecker != null) {
                exposeChecker.releaseExposeCheck();
                exposeChecker = null;
            }
            exposeChecker = new ADSuyiExposeChecker(new InterstitialExposeListener(this));
            // Exposure is judged on the click layer, which covers the whole card.
            exposeChecker.startExposeCheck(clickLayer);
        }

        // 计算最大宽度
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: at density 2.0 the margin is 128 px; on a 1080 x 2340 screen min is 1080, so
        // maxWidthRaw is 952, or 952 * 9 / 16 = 535 in landscape.
        float margin = 32 * 2 * displayMetrics.density;
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int maxWidthRaw = (int) (min - margin);
        maxWidth = ADSuyiDisplayUtil.activityIsLandscape(context) ? maxWidthRaw * 9 / 16 : maxWidthRaw;

    }

    public void release() {
        this.adInfo = null;
        this.adListener = null;
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
        if (webView != null) {
            // Nulled after destruction, so a second release skips it.
            webView.destroyWebView(true);
            webView = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size offered by the parent; under an UNSPECIFIED width this is 0, which
        // collapses the card to 0 x 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int width = getMeasuredWidth();
        int maxWidth = Math.min(this.maxWidth, width);
        // Example: a width of 952 gives 952 * 16 / 9 = 1692 in integer maths.
        int height = maxWidth * 16 / 9;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Children are measured against these exact, clamped sizes rather than the parent's
        // original specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCloseClickListener(OnClickListener listener) {
        if (closeIcon != null) {
            closeIcon.setOnClickListener(listener);
        }
    }

}
