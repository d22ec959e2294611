/*
 * Turns a batch of loaded native ad data into GDTATNativeAd items and hands them to the
 * GDTATAdapter's load listener in a single call. When the batch is null or empty, or the SDK
 * reports no ad, a load error is sent instead.
 */
package app.ads.gdt.bridge;

import android.content.Context;

import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ads.base.impl.NativeAdItem;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoadListener implements NativeADUnifiedListener {

    public final GDTATAdapter adapter;
    public final Context context;

    public NativeAdLoadListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> ads) {
        List<NativeAdItem> cacheList = new ArrayList<>();
        if (ads != null && ads.size() > 0) {
            for (final NativeUnifiedADData ad : ads) {
                // Every item gets the same context and the adapter's g, h and i values, so all
                // items in a batch share them.
                cacheList.add(new GDTATNativeAd(context, ad, adapter.g, adapter.h, adapter.i));
            }
            // The array keeps the SDK's order, e.g. three loaded ads arrive as a three-element
            // array in the order given.
            NativeAdItem[] loadedAds = cacheList.toArray(new NativeAdItem[cacheList.size()]);
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded(loadedAds);
            }
        } else {
            if (adapter.mLoadListener != null) {
                // An empty code string is used because this local case has no SDK error code to
                // pass.
                adapter.mLoadListener.onAdLoadError("", "Ad list is empty");
            }
        }
    }

    @Override
    public final void onNoAD(final AdError adError) {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    }
}
