package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine screen: a back image, five row layouts and two text views.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout layoutAgreement;
    @NonNull
    public final RelativeLayout layoutClean;
    @NonNull
    public final RelativeLayout layoutFeedback;
    @NonNull
    public final RelativeLayout layoutPrivacy;
    @NonNull
    public final RelativeLayout layoutUpdate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtVersion;

    /**
     * imgInto is accepted but not assigned, so it has no field. Arguments are matched by
     * position, so the casts in ActivityMineBindingImpl must keep this order.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, ImageView imgInto, RelativeLayout layoutAgreement, RelativeLayout layoutClean
        , RelativeLayout layoutFeedback, RelativeLayout layoutPrivacy, RelativeLayout layoutUpdate
        , TextView tvTitle, TextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutAgreement = layoutAgreement;
        this.layoutClean = layoutClean;
        this.layoutFeedback = layoutFeedback;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutUpdate = layoutUpdate;
        this.tvTitle = tvTitle;
        this.txtVersion = txtVersion;
    }

}
