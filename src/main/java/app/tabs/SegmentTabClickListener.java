/*
 * Handles a segment click in a SegmentTabLayout by the index in the view tag: a new index is
 * selected and then passed to M.b, while an index equal to d only goes to M.a.
 */
package app.tabs;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

public class SegmentTabClickListener implements View.OnClickListener {

    public final SegmentTabLayout segmentTabLayout;

    public SegmentTabClickListener(SegmentTabLayout segmentTabLayout) {
        this.segmentTabLayout = segmentTabLayout;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (segmentTabLayout.d != position) {
            // The tab is set before M.b runs, so M.b sees the tab already changed.
            segmentTabLayout.setCurrentTab(position);
            if (segmentTabLayout.M != null) {
                segmentTabLayout.M.b(position);
            }
        } else {
            if (segmentTabLayout.M != null) {
                segmentTabLayout.M.a(position);
            }
        }
    }

}
