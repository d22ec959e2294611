// Stand-in for the ansen shape library's AnsenView (not served by a registry): a plain View;
// the shape attributes (corners, fill, stroke) are not drawn.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

public class AnsenView extends android.view.View {

    public AnsenView(Context context) {
        super(context);
    }

    public AnsenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
