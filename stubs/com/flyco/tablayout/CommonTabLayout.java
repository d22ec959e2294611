// Stand-in for FlycoTabLayout's CommonTabLayout (not served by a registry), with the obfuscated
// member names the app uses: d is the current tab, V is told of selects (b) and reselects (a).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommonTabLayout extends LinearLayout {

    public int d;
    /**
     * Never called here; the library calls it on tab taps.
     */
    public SlidingTabLayoutBase.OnTabSelectListener V;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the tab current and marks it selected. */
    public void setCurrentTab(int position) {
        d = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
