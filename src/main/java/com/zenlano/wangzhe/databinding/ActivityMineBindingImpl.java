/*
 * Binds the mine-screen layout. It walks the inflated view tree once, passes nine id-mapped views
 * to the parent binding and keeps the root LinearLayout itself. It has no variables or observed
 * fields, so a rebind only clears one dirty flag. invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids take slots 1 to 9, and the constructor casts each slot to the type the parent expects,
     * for example slot 4 as the update RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.img_back, 1);
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.layout_clean, 3);
        viewIndexMap.put(R.id.layout_update, 4);
        viewIndexMap.put(R.id.txt_version, 5);
        viewIndexMap.put(R.id.img_into, 6);
        viewIndexMap.put(R.id.layout_agreement, 7);
        viewIndexMap.put(R.id.layout_privacy, 8);
        viewIndexMap.put(R.id.layout_feedback, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag runs afterwards, so this
        // clearing cannot wipe the binding that setRootTag stores.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings reports true
        // from the end of construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with the read in hasPendingBindings and the
        // clear in executeBindings, which may run on another thread.
        synchronized(this) {
                mineDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mineDirtyFlags != 0) {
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
            mineDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mineDirtyFlags = 0xffffffffffffffffL;
}
