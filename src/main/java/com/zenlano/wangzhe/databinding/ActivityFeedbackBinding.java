/*
 * Holds typed references to the feedback screen's views, which ActivityFeedbackBindingImpl fills
 * by position from its mapped bindings array.
 */
package com.zenlano.wangzhe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ansen.shape.AnsenRelativeLayout;
import com.ansen.shape.AnsenTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText editContact;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTextLength;

    /**
     * Only five of the eleven view arguments are kept as fields: rlContact, rlContent, title,
     * tvFeedbackTitle, tvQuestionTitle and tvTitle are accepted but not assigned. Arguments are
     * matched by position, so the casts in ActivityFeedbackBindingImpl must keep this order.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editContact, EditText editContent, ImageView imgBack, AnsenRelativeLayout rlContact
        , AnsenRelativeLayout rlContent, RelativeLayout title, TextView tvCommit, AnsenTextView tvFeedbackTitle
        , AnsenTextView tvQuestionTitle, TextView tvTextLength, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContact = editContact;
        this.editContent = editContent;
        this.imgBack = imgBack;
        this.tvCommit = tvCommit;
        this.tvTextLength = tvTextLength;
    }

}
