package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's part is played here: density adaptation set up at start, then a screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SdkDensityAdapterTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        DensityAdapter.metrics = null;
        DensityAdapter.lifecycleCallbacks = null;
    }

    @Test
    public void aNewScreenIsScaledSoTheDesignWidthFillsIt() {
        DensityAdapter.initScreenMetrics(app);
        DensityAdapter.adaptActivityDensity(app, 360f, 0, 0);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(720, DensityAdapter.metrics.widthPixels);
        assertEquals(2f, metrics.density, 0.001f);
        assertEquals(320, metrics.densityDpi);
        assertEquals(2f, metrics.scaledDensity, 0.001f);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void aZeroDesignSizeIsRefused() {
        DensityAdapter.initScreenMetrics(app);
        DensityAdapter.adaptActivityDensity(app, 0f, 0, 0);
        Robolectric.buildActivity(Activity.class).create();
    }
}
