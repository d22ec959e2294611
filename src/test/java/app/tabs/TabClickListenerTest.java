/*
 * Checks two things on a 360dp by 640dp xhdpi screen. First, CommonTabClickListener and
 * SegmentTabClickListener must turn a tapped view's integer tag into a selection or a reselection
 * on their layout. Second, DensityAdapter must rescale the display metrics. One recording listener
 * serves both layouts, so events lists their calls in order across both.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayoutBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.DensityAdapter;

/** The caller's part is played here: tab views are tapped; density adaptation meets a new screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TabClickListenerTest {

    final Application app = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();

    final SlidingTabLayoutBase.OnTabSelectListener listener = new SlidingTabLayoutBase.OnTabSelectListener() {
        // The expected list shows b firing for a tab that is not current and a firing for the tab
        // that already is.
        public void a(int position) { events.add("again " + position); }
        public void b(int position) { events.add("select " + position); }
    };

    /**
     * The click listeners take the tab index from the view's tag, so a bare View with an Integer
     * tag is enough.
     */
    View tab(int position) {
        View view = new View(app);
        view.setTag(position);
        return view;
    }

    @Test
    public void aTappedTabIsSelectedOnceThenReselected() {
        CommonTabLayout common = new CommonTabLayout(app, null);
        common.V = listener;
        new CommonTabClickListener(common).onClick(tab(1));
        // A second listener object on the same layout still reports a reselection, so which tab is
        // current is kept by the layout, not by the listener.
        new CommonTabClickListener(common).onClick(tab(1));
        assertEquals(1, common.d);
        SegmentTabLayout segment = new SegmentTabLayout(app, null);
        segment.M = listener;
        // Tapping 0 on a fresh SegmentTabLayout counts as a reselection, which shows the layout
        // starts on tab 0.
        new SegmentTabClickListener(segment).onClick(tab(0));
        new SegmentTabClickListener(segment).onClick(tab(2));
        assertEquals(2, segment.d);
        assertEquals(Arrays.asList("select 1", "again 1", "again 0", "select 2"), events);
    }

    @Test
    public void aNewScreenIsScaledSoTheDesignWidthFillsIt() {
        // metrics is static and may still hold values from an earlier test. Clearing it makes
        // initScreenMetrics read the current screen.
        DensityAdapter.metrics = null;
        DensityAdapter.initScreenMetrics(app);
        // A design width of 360 on the 720-pixel-wide xhdpi screen gives a density of 720 / 360 =
        // 2 and a densityDpi of 2 × 160 = 320. A newly created activity must show both values.
        DensityAdapter.adaptActivityDensity(app, 360f, 0, 0);
        DisplayMetrics metrics = Robolectric.buildActivity(Activity.class).create().get().getResources().getDisplayMetrics();
        assertEquals(720, DensityAdapter.metrics.widthPixels);
        assertEquals(2f, metrics.density, 0.001f);
        assertEquals(320, metrics.densityDpi);
    }
}
