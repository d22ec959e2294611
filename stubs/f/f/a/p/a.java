// Stand-in for Glide's BaseRequestOptions (obfuscated name); hands on to the served Glide.
package f.f.a.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import f.f.a.l.x.c.l;

public class a {
    public RequestOptions options = new RequestOptions();
    /** Set when only a scaling transformation is applied. */
    public boolean y;

    public a p(l strategy, Transformation<Bitmap> transformation) {
        options = options.downsample(strategy.strategy).transform(transformation);
        return this;
    }

    /** Locks the options, cloning them on later changes. */
    public a b() {
        options = options.autoClone();
        return this;
    }
}
