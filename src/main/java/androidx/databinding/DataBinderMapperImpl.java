/*
 * Maps a layout resource id to the binding class made for it and builds that binding over an
 * already inflated root view. The data-binding runtime calls getDataBinder with the id of the
 * layout it just inflated. The switch picks one of nine Impl classes and constructs it from the
 * same component and view. No state is kept between calls, so every call returns a new binding
 * object.
 */
package androidx.databinding;

import android.view.View;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.databinding.ActivityClockInBindingImpl;
import com.zenlano.wangzhe.databinding.ActivityFeedbackBindingImpl;
import com.zenlano.wangzhe.databinding.ActivityMainBindingImpl;
import com.zenlano.wangzhe.databinding.ActivityMineBindingImpl;
import com.zenlano.wangzhe.databinding.ActivityStoreBindingImpl;
import com.zenlano.wangzhe.databinding.ActivityX5webviewBindingImpl;
import com.zenlano.wangzhe.databinding.FragmentStoreBindingImpl;
import com.zenlano.wangzhe.databinding.ItemStoreBottomHerosBindingImpl;
import com.zenlano.wangzhe.databinding.ItemStoreTopHerosBindingImpl;

/**
 * The app's layout-to-binding table: each data-binding layout gets its Impl, any other layout
 * gets null, so the caller falls back to a plain content view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Switching on R.layout values works because they are compile-time constants. A new
        // data-binding layout needs its own case here, or it falls to the default.
        switch (layoutId) {
            case R.layout.activity_clock_in:
                return new ActivityClockInBindingImpl(component, view);
            case R.layout.activity_feedback:
                return new ActivityFeedbackBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_mine:
                return new ActivityMineBindingImpl(component, view);
            case R.layout.activity_store:
                return new ActivityStoreBindingImpl(component, view);
            case R.layout.activity_x5webview:
                return new ActivityX5webviewBindingImpl(component, view);
            case R.layout.fragment_store:
                return new FragmentStoreBindingImpl(component, view);
            case R.layout.item_store_bottom_heros:
                return new ItemStoreBottomHerosBindingImpl(component, view);
            case R.layout.item_store_top_heros:
                return new ItemStoreTopHerosBindingImpl(component, view);
            default:
                return null;
        }
    }
}
