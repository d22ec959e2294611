// Stand-in for FlycoTabLayout's SegmentTabLayout (not served by a registry), with the obfuscated
// member names the app uses: d is the current tab, M is told of selects (b) and reselects (a).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends CommonTabLayout {

    /**
     * Never called here either.
     */
    public SlidingTabLayoutBase.OnTabSelectListener M;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
