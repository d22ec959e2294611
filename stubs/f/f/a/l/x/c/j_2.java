// Stand-in for Glide's CenterInside (obfuscated name); the served Glide does the work.
package f.f.a.l.x.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j_2 extends CenterInside {
}
