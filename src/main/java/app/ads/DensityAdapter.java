/*
 * Rescales each new activity's DisplayMetrics so that a fixed design width or height maps onto the
 * real screen, and offers two small argument checks. initScreenMetrics must run first. It
 * snapshots the application's original metrics into the static metrics field, which the
 * adaptActivityDensity callback reads in every onActivityCreated. It also keeps scaledDensity
 * current when the font scale changes. The lifecycle callback is registered at most once per
 * process, so later calls with other arguments have no effect.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.common.annotation.KeepForSdk;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class DensityAdapter {
    /**
     * Original screen values captured once. Per-activity scaling always reads these rather than
     * the activity metrics it has already changed, so repeated scaling doesn't compound.
     */
    public static ScreenMetrics metrics;
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static class ScreenMetrics {
        public int widthPixels;
        public int heightPixels;
        public float density;
        public float scaledDensity;
    }

    /**
     * Throws IllegalStateException with the given message when called on the main looper's thread.
     */
    @KeepForSdk
    public static void checkNotOnMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Returns its argument unchanged, or throws NullPointerException for null.
     */
    @EnsuresNonNull({"#1"})
    @NonNull
    @KeepForSdk
    public static <T> T checkNotNull(@Nullable T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }

    /**
     * 屏幕适配
     *
     * @param application application对象
     * @param designSize  UI设计尺寸
     * @param mode        0 dp，1 pt
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void adaptActivityDensity(@NonNull Application application, float designSize, int orientation, int mode) {
        // Only the first call registers, so designSize, orientation and mode are fixed by that
        // call.
        if (lifecycleCallbacks == null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    if (activity != null) {
                        // A zero design size fails when an activity is created, not when
                        // adaptActivityDensity is called.
                        if (designSize == 0.0f) {
                            throw new UnsupportedOperationException("The designSize cannot be equal to 0");
                        }
                        if (mode == 0) {
                            int dimensionPixels;
                            // Orientation 1 picks the height; 0 and any other value pick the
                            // width.
                            if (orientation == 0) {
                                dimensionPixels = metrics.widthPixels;
                            } else {
                                dimensionPixels = orientation == 1 ? metrics.heightPixels : metrics.widthPixels;
                            }
                            // Example: 1080 pixels wide with designSize 360 gives scale 3.0 and
                            // densityDpi 480. With a font ratio of 1.15 (scaledDensity over
                            // density), the new scaledDensity is 3.45.
                            float scale = ((float) dimensionPixels) * 1.0f / designSize;
                            int dpi = (int) (160.0f * scale);
                            float fontScale = (metrics.scaledDensity / metrics.density) * scale;
                            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                            displayMetrics.density = scale;
                            displayMetrics.densityDpi = dpi;
                            displayMetrics.scaledDensity = fontScale;
                        } else if (mode == 1) {
                            int dimensionPixels;
                            if (orientation == 0) {
                                dimensionPixels = metrics.widthPixels;
                            } else {
                                dimensionPixels = orientation == 1 ? metrics.heightPixels : metrics.widthPixels;
                            }
                            // Mode 1 only sets xdpi, to pixels times 72 over the design size, e.g.
                            // 1080 * 72 / 360 = 216, and leaves density and scaledDensity as they
                            // are. Any other mode value changes nothing.
                            float scale = ((float) dimensionPixels) * 72.0f / designSize;
                            Resources resources = activity.getResources();
                            resources.getDisplayMetrics().xdpi = scale;
                        }
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    public static void initScreenMetrics(@NonNull Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The snapshot is taken only once, so later calls keep the first metrics.
        if (DensityAdapter.metrics == null) {
            DensityAdapter.metrics = new DensityAdapter.ScreenMetrics();
            DensityAdapter.metrics.widthPixels = displayMetrics.widthPixels;
            DensityAdapter.metrics.heightPixels = displayMetrics.heightPixels;
            DensityAdapter.metrics.density = displayMetrics.density;
            DensityAdapter.metrics.scaledDensity = displayMetrics.scaledDensity;
        }
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                // Only scaledDensity is refreshed, from the application's metrics, so activities
                // created afterwards pick up the new font scale. Width, height and density stay as
                // first captured.
                if (configuration != null && configuration.fontScale > 0.0F) {
                    DensityAdapter.metrics.scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                }

            }

            public void onLowMemory() {
            }
        });
    }
}
