// Stand-in for Glide's CenterCrop (obfuscated name); the served Glide does the work.
package f.f.a.l.x.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
