/*
 * Binds the feedback screen's layout to the view fields of ActivityFeedbackBinding and has no data
 * variables. mapBindings fills a 12-slot array, with the root at index 0 and each listed id at its
 * mapped index. The private constructor casts those slots into the superclass arguments. The
 * remaining methods only set, test and clear dirtyFlags under the object's lock.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title takes slot 1 and the ten other ids take 2 to 11, which with the root at 0 gives
        // the 12 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.img_back, 2);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.tv_title, 3);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.tv_question_title, 4);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.rl_content, 5);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.edit_content, 6);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.tv_text_length, 7);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.tv_feedback_title, 8);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.rl_contact, 9);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.edit_contact, 10);
        sViewsWithIds.put(com.zenlano.rongyaozhaohuan.R.id.tv_commit, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. edit_contact is
        // mapped to 10, so bindings[10] is passed first as editContact, and edit_content at slot 6
        // comes second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.ansen.shape.AnsenRelativeLayout) bindings[9]
            , (com.ansen.shape.AnsenRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.ansen.shape.AnsenTextView) bindings[8]
            , (com.ansen.shape.AnsenTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and requests a rebind, so executeBindings runs once on the
        // scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing it, because the layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
