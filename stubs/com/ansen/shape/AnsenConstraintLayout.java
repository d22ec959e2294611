// Stand-in for the ansen shape library's AnsenConstraintLayout (not served by a registry): a plain ConstraintLayout;
// the shape attributes (corners, fill, stroke) are not drawn.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

public class AnsenConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public AnsenConstraintLayout(Context context) {
        super(context);
    }

    public AnsenConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
