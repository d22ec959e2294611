/*
 * Handles a tab click in a CommonTabLayout: it reads the tab index from the view tag, switches
 * tabs only when the index differs from tabLayout.d, and calls tabLayout.V either way.
 */
package app.tabs;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

public class CommonTabClickListener implements View.OnClickListener {

    public final CommonTabLayout tabLayout;

    public CommonTabClickListener(CommonTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer, because a null tag fails on unboxing.
        int position = (Integer) v.getTag();
        if (tabLayout.d == position) {
            if (tabLayout.V != null) {
                tabLayout.V.a(position);
            }
        } else {
            tabLayout.setCurrentTab(position);
            if (tabLayout.V != null) {
                tabLayout.V.b(position);
            }
        }
    }

}
