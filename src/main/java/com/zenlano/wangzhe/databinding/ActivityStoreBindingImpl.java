/*
 * Binds the store-screen layout. mapBindings fills one array with the root and seven id-mapped
 * views; the constructor reorders the array to fit the parent's parameters and keeps the root
 * RelativeLayout. With no variables to bind, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one flag under the instance lock.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    /**
     * Ids take slots 1 to 7 and the root takes slot 0. The constructor passes slots 5, 1, 2, 3, 4,
     * 6 and 7 in the parent's parameter order, for example slot 5 as the tab-bar frame and slot 6
     * as the SlidingTabLayout2.
     */
    @Nullable
    public static final SparseIntArray storeViewIndexMap = new SparseIntArray();
    static {
        storeViewIndexMap.put(R.id.iv_bg, 1);
        storeViewIndexMap.put(R.id.iv_title_back, 2);
        storeViewIndexMap.put(R.id.rl_notice, 3);
        storeViewIndexMap.put(R.id.scrollTextView, 4);
        storeViewIndexMap.put(R.id.fl_tablayout, 5);
        storeViewIndexMap.put(R.id.slidingTabLayout, 6);
        storeViewIndexMap.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, storeViewIndexMap));
    }
    private ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ansen.shape.AnsenRelativeLayout) bindings[3]
            , (com.zenlano.wangzhe.widget.VerticalScrollTextView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root; the binding is attached to the root view only after
        // this clearing.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is all that this binding needs.
                storeDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (storeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            storeDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long storeDirtyFlags = 0xffffffffffffffffL;
}
