// Stand-in for FlycoTabLayout's SlidingTabLayoutBase (ViewPager2 variant, not served by a
// registry), with the obfuscated member names the app uses: a row of tabs in container c; the
// tab at the current page is marked selected.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Nothing here handles tab taps, so S is never called and O never read.
 */
public abstract class SlidingTabLayoutBase extends HorizontalScrollView {

    /** The tab views, one per page. */
    public LinearLayout c;
    /** When set, a tapped tab turns the page without the smooth scroll. */
    public boolean O;
    /** Told when a tab is selected (b) or tapped again (a). */
    public OnTabSelectListener S;
    public int currentTab;

    public SlidingTabLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        c = new LinearLayout(context);
        addView(c);
    }

    public abstract int getCurrentItem();

    public abstract void setCurrentItem(int position);

    /** Turns to the page, smoothly or not. */
    public abstract void d(int position, boolean smoothScroll);

    /** Marks the tab at the current position and unmarks the others. */
    public void g() {
        for (int i = 0; i < c.getChildCount(); i++) {
            c.getChildAt(i).setSelected(i == currentTab);
        }
    }

    public interface OnTabSelectListener {
        /** The selected tab was tapped again. */
        void a(int position);

        /** Another tab was selected. */
        void b(int position);
    }
}
