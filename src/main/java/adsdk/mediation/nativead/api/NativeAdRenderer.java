/*
 * Binds one cached native ad slot to a host view. render() asks the BannerViewFactory for a
 * layout, does one-time show bookkeeping on the first call (show count, slot event, adapter
 * refresh, cache key) and posts impression reporting and slot marking to the executor.
 * populateView() then swaps the layout into the host view and fills it for the factory's banner
 * size. The shown and impressed flags limit bookkeeping and counter updates to one pass per
 * renderer, while later render() calls only rebuild the view. The static reportImpression, shared
 * with ImpressionReporter, locks the same monitor render() holds.
 */
package adsdk.mediation.nativead.api;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.views.RoundImageView;

import adsdk.mediation.core.api.AdLog;
import adsdk.mediation.core.common.AdAdapter;
import adsdk.mediation.core.common.AdCacheManager;
import adsdk.mediation.core.common.AdRegistry;
import adsdk.mediation.core.common.AdSlot;
import adsdk.mediation.core.common.EventReporter;
import sdk.session.SessionTracker;
import adsdk.mediation.core.common.TrackingInfo;
import adsdk.mediation.core.common.task.executor.ExecutorHolder;
import ads.banner.model.BannerSize;
import ads.banner.view.BannerScaleListener;
import ads.banner.view.BannerViewFactory;
import adsdk.mediation.nativead.unit.NativeAd;
import ads.base.impl.NativeAdItem;

/**
 * Renders a native ad into an {@link ATNativeAdView}.
 */
public class NativeAdRenderer {

    /**
     * Keys the session id, the registry event, the adapter lookup and the show log.
     */
    public String placementId;
    public Context context;
    /**
     * Read by ImpressionReporter; when null, its banner listener callback is skipped.
     */
    public BannerRequest request;
    /**
     * Current host view; render() replaces it after clearing the old one from the ad.
     */
    public ATNativeAdView adView;
    /**
     * Taken from slot.ad; its getDetail() supplies the tracking detail used for layout style,
     * reporting and the cache key.
     */
    public NativeAd nativeAd;
    public boolean ready;
    /**
     * Set by the first render() call; gates the show bookkeeping so re-rendering does not count
     * the same show twice.
     */
    public boolean shown;
    /**
     * Set by the first reportImpression call for this renderer, from render() or
     * ImpressionReporter, under the renderer's monitor.
     */
    public boolean impressed;
    /**
     * Typed as NativeAdSource but cast to BannerViewFactory in both render() and populateView(),
     * so it must be one.
     */
    public NativeAdSource renderCallback;
    /**
     * Source of nativeAd and the target of the show count and the used-marking done in render().
     */
    public AdSlot slot;

    /**
     * Empty marker; populateView stores a fresh instance in the host view's c field.
     */
    public interface ClickTracker {
    }

    public interface RenderCallback {
    }

    public NativeAdRenderer(Context context, String placementId, AdSlot slot) {
        // Only the application context is kept, so the renderer holds no reference to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.placementId = placementId;

        this.slot = slot;

        // slot.ad must be a NativeAd, or the cast throws.
        nativeAd = (NativeAd)slot.ad;
        NativeAd.NativeEventListener listener = new NativeAd.NativeEventListener() {
        };
        nativeAd.setNativeEventListener(listener);
    }


    /**
     * Render the given ad view with provided native ad object.
     * @param hostView the view that hosts the ad
     * @param renderCallback the factory that creates the ad's view
     * @throws Exception if renderCallback is null
     */
    public synchronized void render(ATNativeAdView hostView, NativeAdSource renderCallback) throws Exception {
        // The callback is stored before the null check, so a null argument also clears the stored
        // factory before the exception is thrown.
        this.renderCallback = renderCallback;
        if (renderCallback != null) {
            try {
                // Detaches the ad from the previous host view, if any; a failure there is ignored
                // so the new render still proceeds.
                if (nativeAd != null) {
                    nativeAd.clear(adView);
                }
            } catch (Exception e) {
            }
            adView = hostView;
            final TrackingInfo detail = nativeAd.getDetail();
            // The layout is chosen by the tracking detail's styleId, or 0 when the ad has no
            // detail.
            final View renderedView = ((BannerViewFactory) this.renderCallback).createView(context, detail != null ? detail.styleId : 0);
            // Bookkeeping runs only on the first render; later calls with a new host view go
            // straight to populateView.
            if (!shown) {
                shown = true;
                if (slot != null) {
                    // The cached adapter for this placement, if any, is given this slot and
                    // refreshed. All of this is skipped when slot is null.
                    slot.setShowCount(slot.showCount + 1);
                    if (detail != null) {
                        // Passes detail.u to the registry for this placement; skipped when the ad
                        // has no detail.
                        AdRegistry.getInstance().recordSlotEvent(placementId, detail.u);
                    }

                    AdAdapter adapter = AdCacheManager.getInstance().getAdapter(placementId);
                    if (adapter != null) {
                        adapter.attachSlot(slot);
                        adapter.refresh();
                    }
                }

                // Taken on the rendering thread before posting, so the cache key and the detailed
                // report share one timestamp that reflects render time, not when the executor
                // runs.
                final long impressionTime = System.currentTimeMillis();
                if (detail != null) {
                    // The key combines detail.a, detail.u and the same impressionTime later passed
                    // to reportDetailed.
                    detail.cacheKey = Utils.buildKey(detail.a, detail.u, impressionTime);
                }

                // Reporting and marking the slot used run on the executor, off the calling thread.
                // With a null slot nothing is reported or marked.
                ExecutorHolder.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (slot != null) {
                            String sid = SessionTracker.getInstance().getSessionId(placementId);
                            // Counters update only if ImpressionReporter has not already reported
                            // for this renderer; the event 13 report and slot marking below run
                            // regardless.
                            reportImpression(NativeAdRenderer.this, detail, sid);
                            EventReporter.getInstance(NativeAdRenderer.this.context).reportDetailed(13, detail, impressionTime);

                            // The slot is identified by its source and slotIndex.
                            AdRegistry.getInstance().markSlotUsed(context.getApplicationContext(), slot.source, slot.slotIndex);
                        }
                    }
                });
            }

            // Runs on every render call, first or not, while the caller still holds the renderer's
            // lock.
            populateView(renderedView);
        }
        else {
            // Thrown after renderCallback has been overwritten but before adView or any
            // bookkeeping changes.
            throw new Exception("Render cannot be null!");
        }
    }

    /**
     * Places v into the host view, then fills the layout's views from the ad for the factory's
     * banner size. It needs render() to have set adView, a renderCallback that is a
     * BannerViewFactory and a nativeAd that is a NativeAdItem, or the casts below throw
     * ClassCastException.
     */
    public final void populateView(View v) {
        AdLog.logEvent(placementId, "native", "show", "start", "");
        // When the ad supplies its own container, v is nested inside it and the container becomes
        // the hosted view; otherwise v is hosted directly.
        ViewGroup customAdContainer = this.nativeAd.getCustomAdContainer();
        if (customAdContainer != null) {
            customAdContainer.addView(v);
        }

        View hostedView = customAdContainer == null ? v : customAdContainer;
        ClickTracker clickTracker = new ClickTracker() {
        };

        // The previously hosted view is passed to adView.b(...) and then removed, so only one ad
        // layout sits in the host at a time; the cast requires that view to be a ViewGroup.
        if (adView.b != null) {
            adView.b((ViewGroup) adView.b);
            adView.removeView(adView.b);
        }

        adView.b = hostedView;
        adView.c = clickTracker;
        adView.addView(hostedView);
        // adView.a() is called only when the host's a flag is set and the host is currently
        // VISIBLE.
        if (adView.a && adView.getVisibility() == View.VISIBLE) {
            adView.a();
        }

        BannerViewFactory bannerViewFactory = (BannerViewFactory) this.renderCallback;
        NativeAdItem nativeAdItem = (NativeAdItem) this.nativeAd;

        // Trimming and the express branch apply only when the factory layout is a ViewGroup; a
        // plain View goes straight to the size branches.
        if (v instanceof ViewGroup) {
            ViewGroup mainView = (ViewGroup) v;

            // in case there are more than 5 children views
            if (mainView.getChildCount() > 5) {
                // Removes from the end so the remaining indices stay valid; with 7 children, index
                // 6 then index 5 are removed, leaving children 0 to 4.
                for (int i = mainView.getChildCount() - 1; i >= 5; i--) {
                    mainView.removeViewAt(i);
                }
            }

            // For an express ad with a media view, the first five children are hidden. The media
            // view is then added centered at wrap_content size, and the size-specific filling
            // below is skipped.
            if (nativeAdItem.getAdMediaView() != null && nativeAdItem.isNativeExpress()) {
                // This loop needs at least five children, since getChildAt returns null past the
                // last one.
                for (int i = 0; i < 5; i++) {
                    mainView.getChildAt(i).setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Added after the trim, so it becomes the sixth child and the only visible one.
                mainView.addView(nativeAdItem.getAdMediaView(), layoutParams);
                v.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Each size branch resolves its own resource ids by name in the factory's context; a size
        // matching none of the three leaves v unfilled but still made visible at the end.
        if (bannerViewFactory.config.size == BannerSize.BANNER_SIZE_320x50) {
            // In every branch, each optional text view shows its text when the ad's value is
            // non-empty and is set GONE otherwise.
            RoundImageView icon = (RoundImageView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_icon", "id"));
            icon.setNeedRadiu(true);
            TextView cta = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_cta", "id"));
            TextView title = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_title", "id"));
            TextView desc = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_desc", "id"));
            TextView adFrom = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_adfrom_view", "id"));
            RoundImageView adChoice = (RoundImageView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_320_banner_adchoice_icon", "id"));
            // Unlike the auto layout, this icon is loaded without an empty-URL check, at 40dp by
            // 40dp converted to pixels.
            icon.a(nativeAdItem.getIconImageUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f));
            if (!TextUtils.isEmpty(nativeAdItem.getAdFrom())) {
                adFrom.setText(nativeAdItem.getAdFrom());
            } else {
                adFrom.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(nativeAdItem.getCallToActionText())) {
                cta.setVisibility(View.GONE);
            } else {
                cta.setText(nativeAdItem.getCallToActionText());
                cta.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getTitle())) {
                title.setText(nativeAdItem.getTitle());
                title.setVisibility(View.VISIBLE);
                title.setSelected(true);
            } else {
                title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getDescriptionText())) {
                desc.setText(nativeAdItem.getDescriptionText());
                desc.setVisibility(View.VISIBLE);
                desc.setSelected(true);
            } else {
                desc.setVisibility(View.GONE);
            }
            // The title, description and button colors are the same fixed ints in all three
            // layouts, and the button gets a 20dp rounded background.
            title.setTextColor(-13421773);
            desc.setTextColor(-7829368);
            GradientDrawable ctaBackground = new GradientDrawable();
            ctaBackground.setCornerRadius((float) BannerViewFactory.dpToPx(bannerViewFactory.context, 20.0f));
            ctaBackground.setColor(-1624257);
            cta.setTextColor(-1);
            cta.setBackgroundDrawable(ctaBackground);
            // The ad-choice icon is loaded at 40dp square when the ad has its URL, and hidden
            // otherwise.
            if (!TextUtils.isEmpty(nativeAdItem.getAdChoiceIconUrl())) {
                adChoice.a(nativeAdItem.getAdChoiceIconUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f));
            } else {
                adChoice.setVisibility(View.GONE);
            }
        }
        if (bannerViewFactory.config.size == BannerSize.BANNER_SIZE_640x150) {
            FrameLayout imageArea = (FrameLayout) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_image_area", "id"));
            // The ad's media view is requested at the image area's current width and detached from
            // any earlier parent first, because an Android view can have only one parent.
            View adMediaView = nativeAdItem.getAdMediaView(imageArea, imageArea.getWidth());
            if (adMediaView != null) {
                ViewParent parent = adMediaView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adMediaView);
                }
                imageArea.addView(adMediaView);
            } else {
                // Without a media view, a fit-center RoundImageView is added and loads the main
                // image at 300dp square; with no main image URL the whole image area is hidden
                // instead.
                RoundImageView image = new RoundImageView(bannerViewFactory.context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageArea.addView(image);
                if (!TextUtils.isEmpty(nativeAdItem.getMainImageUrl())) {
                    image.a(nativeAdItem.getMainImageUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 300.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 300.0f));
                    imageArea.setVisibility(View.VISIBLE);
                } else {
                    imageArea.setVisibility(View.GONE);
                }
            }
            TextView cta = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_cta", "id"));
            TextView title = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_title", "id"));
            TextView desc = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_desc", "id"));
            TextView from = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_from", "id"));
            TextView adFrom = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_adfrom_view", "id"));
            RoundImageView adChoice = (RoundImageView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_640_banner_adchoice_icon", "id"));
            if (!TextUtils.isEmpty(nativeAdItem.getAdFrom())) {
                adFrom.setText(nativeAdItem.getAdFrom());
            } else {
                adFrom.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(nativeAdItem.getCallToActionText())) {
                cta.setVisibility(View.GONE);
            } else {
                cta.setText(nativeAdItem.getCallToActionText());
                cta.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getTitle())) {
                title.setText(nativeAdItem.getTitle());
                title.setVisibility(View.VISIBLE);
                title.setSelected(true);
            } else {
                title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getDescriptionText())) {
                desc.setText(nativeAdItem.getDescriptionText());
                desc.setVisibility(View.VISIBLE);
                desc.setSelected(true);
            } else {
                desc.setVisibility(View.GONE);
            }
            // In this layout the ad-from text fills two views, adFrom and from.
            if (!TextUtils.isEmpty(nativeAdItem.getAdFrom())) {
                from.setText(nativeAdItem.getAdFrom());
                from.setVisibility(View.VISIBLE);
            } else {
                from.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getAdChoiceIconUrl())) {
                adChoice.a(nativeAdItem.getAdChoiceIconUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f));
            } else {
                adChoice.setVisibility(View.GONE);
            }
            title.setTextColor(-13421773);
            desc.setTextColor(-7829368);
            GradientDrawable ctaBackground = new GradientDrawable();
            ctaBackground.setCornerRadius((float) BannerViewFactory.dpToPx(bannerViewFactory.context, 20.0f));
            ctaBackground.setColor(-1624257);
            cta.setTextColor(-1);
            cta.setBackgroundDrawable(ctaBackground);
        }
        if (bannerViewFactory.config.size == BannerSize.BANNER_SIZE_AUTO) {
            RoundImageView icon = (RoundImageView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_icon", "id"));
            icon.setNeedRadiu(true);
            TextView title = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_title", "id"));
            TextView desc = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_desc", "id"));
            TextView cta = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_cta", "id"));
            RoundImageView adChoice = (RoundImageView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_adchoice_icon", "id"));
            TextView adFrom = (TextView) v.findViewById(Utils.getResIdentifier(bannerViewFactory.context, "plugin_auto_banner_adfrom_view", "id"));
            // Baseline pixel sizes for a 50dp-high banner, converted from dp with the factory's
            // context and handed with the views to the BannerScaleListener below.
            int designHeight = BannerViewFactory.dpToPx(bannerViewFactory.context, 50.0f);
            int initIconWidth = BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f);
            int initTitleSize = BannerViewFactory.dpToPx(bannerViewFactory.context, 15.0f);
            int initSubSize = BannerViewFactory.dpToPx(bannerViewFactory.context, 12.0f);
            int initCTASize = BannerViewFactory.dpToPx(bannerViewFactory.context, 13.0f);
            // Here, unlike the 320x50 branch, the icon is hidden when the ad has no icon URL.
            if (!TextUtils.isEmpty(nativeAdItem.getIconImageUrl())) {
                icon.a(nativeAdItem.getIconImageUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f));
            } else {
                icon.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(nativeAdItem.getCallToActionText())) {
                cta.setVisibility(View.GONE);
            } else {
                cta.setText(nativeAdItem.getCallToActionText());
                cta.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getAdFrom())) {
                adFrom.setText(nativeAdItem.getAdFrom());
            } else {
                adFrom.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getTitle())) {
                title.setText(nativeAdItem.getTitle());
                title.setVisibility(View.VISIBLE);
                title.setSelected(true);
            } else {
                title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(nativeAdItem.getDescriptionText())) {
                desc.setText(nativeAdItem.getDescriptionText());
                desc.setVisibility(View.VISIBLE);
                desc.setSelected(true);
            } else {
                desc.setVisibility(View.GONE);
            }
            // Registered on v's view tree observer further down, so it is invoked on global layout
            // passes after the views are filled.
            BannerScaleListener bannerScaleListener = new BannerScaleListener(bannerViewFactory, v, designHeight, initIconWidth, icon, initTitleSize, initSubSize, initCTASize, title, desc, cta);
            title.setTextColor(-13421773);
            desc.setTextColor(-7829368);
            GradientDrawable ctaBackground = new GradientDrawable();
            ctaBackground.setCornerRadius((float) BannerViewFactory.dpToPx(bannerViewFactory.context, 20.0f));
            ctaBackground.setColor(-1624257);
            cta.setTextColor(-1);
            cta.setBackgroundDrawable(ctaBackground);
            v.getViewTreeObserver().addOnGlobalLayoutListener(bannerScaleListener);
            if (!TextUtils.isEmpty(nativeAdItem.getAdChoiceIconUrl())) {
                adChoice.a(nativeAdItem.getAdChoiceIconUrl(), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f), BannerViewFactory.dpToPx(bannerViewFactory.context, 40.0f));
            } else {
                adChoice.setVisibility(View.GONE);
            }
        }
        // Reached by every size and by non-ViewGroup layouts; only the express media branch
        // returns earlier, after making v visible itself.
        v.setVisibility(View.VISIBLE);
    }


    /**
     * Locks the renderer itself, the same monitor as the synchronized render(), so two callers
     * cannot both pass the impressed check. The flag is set even when detail is null, so a later
     * call with a non-null detail updates no counters. With a detail, the session id is written
     * into it before the frequency counters are updated.
     */
    public static void reportImpression(NativeAdRenderer renderer, TrackingInfo detail, String sessionId) {
        synchronized (renderer) {
            if (!renderer.impressed) {
                renderer.impressed = true;
                if (detail != null) {
                    detail.sessionId = sessionId;
                    Utils.updateFrequencyCounters(renderer.context, detail);
                }
            }
        }
    }

}
