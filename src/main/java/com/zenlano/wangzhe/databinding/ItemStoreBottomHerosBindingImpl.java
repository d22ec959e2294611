/*
 * Binds one lower hero item in the store. mapBindings fills five slots: the root
 * AnsenRelativeLayout in slot 0 and four id-mapped views. The constructor passes them to the
 * parent in its parameter order and then works on the root through the parent's rootLayout. The
 * binding has no variables, so one flag, set by invalidateAll and cleared by executeBindings, is
 * all that hasPendingBindings checks.
 */
package com.zenlano.wangzhe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlano.rongyaozhaohuan.R;

public class ItemStoreBottomHerosBindingImpl extends ItemStoreBottomHerosBinding {

    /**
     * Ids use slots 1 to 4. The constructor passes slot 4 as the name text and slot 3 as the
     * status text, which is the reverse of the order in which they are registered here.
     */
    @Nullable
    public static final SparseIntArray bottomHerosViewIndexMap = new SparseIntArray();
    static {
        bottomHerosViewIndexMap.put(R.id.iv_heros, 1);
        bottomHerosViewIndexMap.put(R.id.view_bg, 2);
        bottomHerosViewIndexMap.put(R.id.tv_status, 3);
        bottomHerosViewIndexMap.put(R.id.tv_name, 4);
    }

    public ItemStoreBottomHerosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, bottomHerosViewIndexMap));
    }
    private ItemStoreBottomHerosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ansen.shape.AnsenImageView) bindings[1]
            , (com.ansen.shape.AnsenRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ansen.shape.AnsenView) bindings[2]
            );
        // rootLayout already holds slot 0 from the parent constructor, so this clears the root
        // view's tag before the binding is attached to it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                bottomHerosDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bottomHerosDirtyFlags != 0) {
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
            bottomHerosDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long bottomHerosDirtyFlags = 0xffffffffffffffffL;
}
