/*
 * Handles a click on a tab view of a SlidingTabLayoutBase, finding the tab by the view's index
 * among the children of c rather than by a tag. A different index changes the current item and
 * then calls S.b. The current index only calls S.a.
 */
package app.tabs;

import android.view.View;

import com.flyco.tablayout.SlidingTabLayoutBase;

public class SlidingTabClickListener implements View.OnClickListener {

    public final SlidingTabLayoutBase slidingTabLayoutBase;

    public SlidingTabClickListener(SlidingTabLayoutBase slidingTabLayoutBase) {
        this.slidingTabLayoutBase = slidingTabLayoutBase;
    }

    @Override
    public void onClick(View v) {
        int position = slidingTabLayoutBase.c.indexOfChild(v);
        // A result of -1 means v is not a child of c, so the click is ignored.
        if (position != -1) {
            if (slidingTabLayoutBase.getCurrentItem() != position) {
                if (slidingTabLayoutBase.O) {
                    slidingTabLayoutBase.d(position, false);
                } else {
                    slidingTabLayoutBase.setCurrentItem(position);
                }
                if (slidingTabLayoutBase.S != null) {
                    slidingTabLayoutBase.S.b(position);
                }
            } else {
                if (slidingTabLayoutBase.S != null) {
                    slidingTabLayoutBase.S.a(position);
                }
            }
        }
    }

}
