// Stand-in for Glide's RecyclableBufferedInputStream (obfuscated name); the served Glide does the work.
package f.f.a.l.x.c;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import f.f.a.l.v.c0.b;

import java.io.InputStream;

public class w extends RecyclableBufferedInputStream {
    public w(InputStream in, b byteArrayPool) {
        super(in, byteArrayPool);
    }
}
