// Stand-in for Glide's image orientation reader (obfuscated name).
package f.f.a.l;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface k {
    int a(ImageHeaderParser parser) throws IOException;
}
