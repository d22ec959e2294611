/*
 * Binds one upper hero item in the store. mapBindings fills four slots: the root in slot 0 and
 * three id-mapped views. The constructor passes them to the parent in its parameter order and then
 * clears the root's tag through the parent's rootLayout. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag under the instance
 * lock.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class ItemStoreTopHerosBindingImpl extends ItemStoreTopHerosBinding {

    /**
     * Ids use slots 1 to 3. For example, slot 2 is cast to ProgressBar and passed second, and the
     * root from slot 0 is passed third.
     */
    @Nullable
    public static final SparseIntArray topHerosViewIndexMap = new SparseIntArray();
    static {
        topHerosViewIndexMap.put(R.id.iv_heros, 1);
        topHerosViewIndexMap.put(R.id.progressbar, 2);
        topHerosViewIndexMap.put(R.id.tv_current, 3);
    }

    public ItemStoreTopHerosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, topHerosViewIndexMap));
    }
    private ItemStoreTopHerosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root view that rootLayout holds, before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind; until executeBindings clears the flag, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                topHerosDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (topHerosDirtyFlags != 0) {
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
            topHerosDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long topHerosDirtyFlags = 0xffffffffffffffffL;
}
