/*
 * Binds the store fragment layout. mapBindings fills two slots: the root RelativeLayout, which
 * this class keeps, and the RecyclerView, which it hands to the parent. It has no variables, so
 * its rebind cycle only sets and clears one flag under the instance lock.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    /**
     * Gives the RecyclerView id slot 1, because slot 0 always holds the root.
     */
    @Nullable
    public static final SparseIntArray fragmentViewIndexMap = new SparseIntArray();
    static {
        fragmentViewIndexMap.put(R.id.recyclerview, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is one root slot plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, fragmentViewIndexMap));
    }
    private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                fragmentDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (fragmentDirtyFlags != 0) {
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
            fragmentDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long fragmentDirtyFlags = 0xffffffffffffffffL;
}
