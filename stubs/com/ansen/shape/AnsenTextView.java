// Stand-in for the ansen shape library's AnsenTextView (not served by a registry): a plain TextView;
// the shape attributes (corners, fill, stroke) are not drawn.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

public class AnsenTextView extends android.widget.TextView {

    public AnsenTextView(Context context) {
        super(context);
    }

    public AnsenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
