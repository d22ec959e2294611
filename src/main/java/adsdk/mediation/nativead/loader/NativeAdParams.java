/*
 * Holds the context and listener that NativeAdLoader hands to each NativeAdAdapter it creates.
 */
package adsdk.mediation.nativead.loader;

import android.content.Context;

import adsdk.mediation.core.common.AdParams;
import adsdk.mediation.nativead.api.NativeAdEventListener;

/**
 * Parameters used by {@link NativeAdLoader}.
 */
public final class NativeAdParams extends AdParams {
    public Context context;
    public NativeAdEventListener listener;
}
