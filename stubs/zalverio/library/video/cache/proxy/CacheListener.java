// Stand-in for the ADmobile SDK's video cache callback (not served).
package zalverio.library.video.cache.proxy;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
