// Stand-in for the ADmobile SDK's video proxy cache (not served): videos are kept as files in
// the app's cache folder, and a fully cached video is played from its file.
package zalverio.library.video.cache.proxy;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyCache {

    private final File cacheDir;
    /**
     * The limit is stored but never applied in this stub, unlike the SDK's cache, which keeps its
     * folder within that size.
     */
    private final long maxSize;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();

    private ProxyCache(File cacheDir, long maxSize) {
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
    }

    public File getCacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCached(String url) {
        File file = getCacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    /** The cached file's uri once cached, else the source url; listeners hear of a cached file. */
    public String getProxyUrl(String url) {
        if (!isCached(url)) {
            return url;
        }
        File file = getCacheFile(url);
        List<CacheListener> urlListeners = listeners.get(url);
        if (urlListeners != null) {
            for (CacheListener listener : new ArrayList<>(urlListeners)) {
                listener.onCacheAvailable(file, url, 100);
            }
        }
        return Uri.fromFile(file).toString();
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> urlListeners = listeners.get(url);
        if (urlListeners == null) {
            urlListeners = new ArrayList<>();
            listeners.put(url, urlListeners);
        }
        urlListeners.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> urlListeners : listeners.values()) {
            urlListeners.remove(listener);
        }
    }

    public static class ProxyCacheBuilder {

        private final File cacheDir;
        private long maxSize = 512L * 1024L * 1024L;

        public ProxyCacheBuilder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public ProxyCacheBuilder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public ProxyCache build() {
            cacheDir.mkdirs();
            return new ProxyCache(cacheDir, maxSize);
        }
    }
}
