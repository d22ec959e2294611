/*
 * Contract for reporting loaded native ad items, or a load failure with a code and message.
 */
package app.ads.gdt.bridge;

import ads.base.impl.NativeAdItem;

public interface AdLoadNotifier {
    void notifyLoaded(NativeAdItem... ads);

    void notifyError(String referCode, String message);
}
