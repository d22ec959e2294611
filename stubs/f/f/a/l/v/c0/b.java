// Stand-in for Glide's ArrayPool (obfuscated name); it is the served Glide's ArrayPool.
package f.f.a.l.v.c0;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b extends ArrayPool {
}
