// Stand-in for the ansen shape library's AnsenImageView (not served by a registry): a plain ImageView;
// the shape attributes (corners, fill, stroke) are not drawn.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

public class AnsenImageView extends android.widget.ImageView {

    public AnsenImageView(Context context) {
        super(context);
    }

    public AnsenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
