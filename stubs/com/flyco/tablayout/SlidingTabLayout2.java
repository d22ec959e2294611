// Stand-in for FlycoTabLayout's SlidingTabLayout2 (the ViewPager2 variant, not served by a
// registry), with the obfuscated member names StoreActivity uses: it follows the pager T and
// marks the tab of the page turned to.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public class SlidingTabLayout2 extends SlidingTabLayoutBase {

    /** The pager the tabs follow. */
    public ViewPager2 T;
    /** Tab titles. */
    public ArrayList<String> b;
    /** Marks the tab of each page turned to. */
    public ViewPager2.OnPageChangeCallback U = new ViewPager2.OnPageChangeCallback() {
        // Runs only once U is registered on T, which nothing here does.
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            g();
        }
    };
    /** Tab count. */
    public int f_3;
    public Context a_4;
    /** Tab text size in px. */
    public float I;
    /** Tabs share the width evenly. */
    public boolean p;
    /** Fixed tab width in px, when positive. */
    public float q;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_4 = context;
        I = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public int getPageCount() {
        return T.getAdapter().getItemCount();
    }

    @Override
    public int getCurrentItem() {
        return T.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int position) {
        T.setCurrentItem(position);
    }

    @Override
    public void d(int position, boolean smoothScroll) {
        T.setCurrentItem(position, smoothScroll);
    }
}
