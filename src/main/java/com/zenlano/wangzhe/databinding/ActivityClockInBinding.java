/*
 * Base class of the clock-in screen's binding. The Impl looks up the layout's views and passes
 * them to this constructor, which keeps eleven of them under the names callers use. Several fields
 * are renamed from their layout ids, so the parameter name, not the field name, matches the view
 * in the layout.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the clock-in screen views that callers reach by field: the sign-in progress layout
 * (layout_clock) and the skin choice layout (layout_skin) with their views.
 */
public abstract class ActivityClockInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSkin;
    @NonNull
    public final ConstraintLayout signInLayout;
    @NonNull
    public final ConstraintLayout chooseSkinLayout;
    /**
     * Keeps the spelling pragressWatch and holds the view passed as progressClockIn.
     */
    @NonNull
    public final ProgressBar pragressWatch;
    @NonNull
    public final RecyclerView rvSkinList;
    @NonNull
    public final TextView txtSignDay;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtSkinHint;
    @NonNull
    public final TextView txtWatch;
    @NonNull
    public final TextView txtWatchNum;

    /**
     * The parameter order must match the casts in ActivityClockInBindingImpl. imgSelectBg, ivBg
     * and txtHdgz are accepted but not kept.
     */
    public ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, ImageView imgSelectBg, ImageView imgSkin, ImageView ivBg
        , ConstraintLayout layoutClock, ConstraintLayout layoutSkin, ProgressBar progressClockIn
        , RecyclerView recyclerView, TextView txtClockInDay, TextView txtConfirm, TextView txtHdgz
        , TextView txtSkinHint, TextView txtWatch, TextView txtWatchVideoNum) {
        // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgSkin = imgSkin;
        // layoutClock becomes signInLayout and layoutSkin becomes chooseSkinLayout, and callers
        // use the new names.
        this.signInLayout = layoutClock;
        this.chooseSkinLayout = layoutSkin;
        this.pragressWatch = progressClockIn;
        // recyclerView, txtClockInDay and txtWatchVideoNum likewise become rvSkinList, txtSignDay
        // and txtWatchNum.
        this.rvSkinList = recyclerView;
        this.txtSignDay = txtClockInDay;
        this.txtConfirm = txtConfirm;
        this.txtSkinHint = txtSkinHint;
        this.txtWatch = txtWatch;
        this.txtWatchNum = txtWatchVideoNum;
    }
}
