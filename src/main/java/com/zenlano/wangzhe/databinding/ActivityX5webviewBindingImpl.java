/*
 * Binds the web-view screen. mapBindings fills six slots: the root plus five id-mapped views. The
 * constructor hands them to the parent in its parameter order and then works on the root through
 * the parent's rootLayout field. A rebind only resets one flag, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, all under the instance lock.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class ActivityX5webviewBindingImpl extends ActivityX5webviewBinding {

    /**
     * Ids use slots 1 to 5 and the root uses slot 0. For example, slot 4 is cast to X5WebView and
     * slot 1 is passed as the unstored RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray x5ViewIndexMap = new SparseIntArray();
    static {
        x5ViewIndexMap.put(R.id.layout, 1);
        x5ViewIndexMap.put(R.id.img_back, 2);
        x5ViewIndexMap.put(R.id.txt_title, 3);
        x5ViewIndexMap.put(R.id.wbv_x5, 4);
        x5ViewIndexMap.put(R.id.mProgressBar, 5);
    }

    public ActivityX5webviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, x5ViewIndexMap));
    }
    private ActivityX5webviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zenlano.wangzhe.x5.X5WebView) bindings[4]
            );
        // rootLayout was set from slot 0 by the parent constructor, so this clears the tag on the
        // root view itself, before setRootTag attaches the binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind; hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                x5DirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (x5DirtyFlags != 0) {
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
            x5DirtyFlags = 0;
        }
    }
    // dirty flag
    public  long x5DirtyFlags = 0xffffffffffffffffL;
}
