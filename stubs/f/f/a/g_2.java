// Stand-in for Glide's RequestBuilder (obfuscated name); hands on to the served Glide.
package f.f.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

import f.f.a.p.a;

public class g_2<T> extends a {
    private RequestBuilder<T> builder;

    public g_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public g_2<T> y(Object model) {
        builder = builder.load(model);
        return this;
    }

    @SafeVarargs
    public final a r(Transformation<Bitmap>... transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    public g_2<T> a(a options) {
        builder = builder.apply(options.options);
        return this;
    }

    public void w(ImageView view) {
        builder.into(view);
    }
}
