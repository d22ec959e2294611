// Stand-in for the ansen shape library's AnsenRelativeLayout (not served by a registry): a plain RelativeLayout;
// the shape attributes (corners, fill, stroke) are not drawn.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

public class AnsenRelativeLayout extends android.widget.RelativeLayout {

    public AnsenRelativeLayout(Context context) {
        super(context);
    }

    public AnsenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
