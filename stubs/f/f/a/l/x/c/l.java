// Stand-in for Glide's DownsampleStrategy (obfuscated name); hands on to the served Glide.
package f.f.a.l.x.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class l {
    public static final l b = new l(DownsampleStrategy.CENTER_INSIDE);
    public final DownsampleStrategy strategy;

    public l(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
