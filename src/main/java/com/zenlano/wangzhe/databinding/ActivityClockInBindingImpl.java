/*
 * Binds the clock-in screen's layout to typed view references and has no data variables. The
 * public constructor walks the inflated tree with mapBindings, which places each view whose id is
 * listed in sViewsWithIds at that listed index. The private constructor then casts those array
 * slots into the superclass's view arguments. After construction, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear dirtyFlags under the object's
 * lock, because nothing is bound.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.rongyaozhaohuan.R;

public class ActivityClockInBindingImpl extends ActivityClockInBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // fourteen ids take 1 to 14 and mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.layout_skin, 3);
        sViewsWithIds.put(R.id.img_select_bg, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.txt_confirm, 6);
        sViewsWithIds.put(R.id.layout_clock, 7);
        sViewsWithIds.put(R.id.txt_clock_in_day, 8);
        sViewsWithIds.put(R.id.progress_clock_in, 9);
        sViewsWithIds.put(R.id.txt_watch_video_num, 10);
        sViewsWithIds.put(R.id.txt_watch, 11);
        sViewsWithIds.put(R.id.img_skin, 12);
        sViewsWithIds.put(R.id.txt_skin_hint, 13);
        sViewsWithIds.put(R.id.txt_hdgz, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so each cast index must stay in step with
        // sViewsWithIds; for example, txt_confirm is put at 6, so bindings[6] is cast to TextView
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the root carried during mapping, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 1 and schedules a rebind.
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
        // Accepts any variable id and value and reports true without storing anything, since this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings turns false once the
        // scheduled pass has run.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
