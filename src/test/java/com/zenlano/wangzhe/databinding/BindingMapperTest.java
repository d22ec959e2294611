package com.zenlano.wangzhe.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlano.rongyaozhaohuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class BindingMapperTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void bindsClockInLayoutWithItsViewsUnderTheCallersNames() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityClockInBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_clock_in, parent, true);

        assertTrue(binding instanceof ActivityClockInBindingImpl);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot(), ((ActivityClockInBindingImpl) binding).rootLayout);
        // The screen switches between these two layouts, and the reward callback reaches them too.
        assertEquals(R.id.layout_clock, binding.signInLayout.getId());
        assertEquals(R.id.layout_skin, binding.chooseSkinLayout.getId());
        assertSame(binding.getRoot().findViewById(R.id.recyclerView), binding.rvSkinList);
        assertSame(binding.signInLayout, binding.txtSignDay.getParent());
        assertSame(binding.signInLayout, binding.pragressWatch.getParent());
        assertSame(binding.signInLayout, binding.txtWatchNum.getParent());
        assertSame(binding.chooseSkinLayout, binding.txtConfirm.getParent());
        assertEquals(R.id.txt_skin_hint, binding.txtSkinHint.getId());
        assertEquals(R.id.img_skin, binding.imgSkin.getId());
        assertEquals(R.id.txt_watch, binding.txtWatch.getId());
        assertEquals(R.id.img_back, binding.imgBack.getId());
    }

    @Test
    public void layoutWithoutBindingGivesNull() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_splash, null, false);

        assertNull(binding);
    }
}
