/*
 * Adapter base that always reports its ad as not ready.
 */
package ads.base.impl;

import ads.common.AdAdapter;

public abstract class BaseAdNotReady extends AdAdapter {
    @Override
    public final boolean isAdReady() {
        return false;
    }
}
