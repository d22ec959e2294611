package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine screen: a head image, five row layouts and two text views.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImage;
    @NonNull
    public final RelativeLayout layoutRow1;
    @NonNull
    public final RelativeLayout layoutRow2;
    @NonNull
    public final RelativeLayout layoutRow3;
    @NonNull
    public final RelativeLayout layoutRow4;
    @NonNull
    public final RelativeLayout layoutRow5;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;

    /**
     * imageView2 is accepted but not assigned, so it has no field. Arguments are matched by
     * position, and the five RelativeLayout rows must come in order 1 to 5 or the rows are wired
     * to the wrong fields.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage, ImageView imageView2, RelativeLayout layoutRow1, RelativeLayout layoutRow2
        , RelativeLayout layoutRow3, RelativeLayout layoutRow4, RelativeLayout layoutRow5
        , TextView textPrimary, TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.layoutRow5 = layoutRow5;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

}
