package app.tabs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayoutBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tab layout's part is played here: its tab views are tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkTabClickListenerTest {

    final List<String> events = new ArrayList<>();

    final SlidingTabLayoutBase.OnTabSelectListener listener = new SlidingTabLayoutBase.OnTabSelectListener() {
        public void a(int position) { events.add("again " + position); }
        public void b(int position) { events.add("select " + position); }
    };

    View tab(int position) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(position);
        return view;
    }

    @Test
    public void aTappedTabIsSelectedOnceThenReselected() {
        CommonTabLayout common = new CommonTabLayout(RuntimeEnvironment.getApplication(), null);
        common.V = listener;
        CommonTabClickListener commonClicks = new CommonTabClickListener(common);
        commonClicks.onClick(tab(1));
        commonClicks.onClick(tab(1));
        assertEquals(1, common.d);

        SegmentTabLayout segment = new SegmentTabLayout(RuntimeEnvironment.getApplication(), null);
        segment.M = listener;
        SegmentTabClickListener segmentClicks = new SegmentTabClickListener(segment);
        segmentClicks.onClick(tab(0));
        segmentClicks.onClick(tab(2));
        assertEquals(2, segment.d);
        assertEquals(Arrays.asList("select 1", "again 1", "again 0", "select 2"), events);
    }
}
