/*
 * Holds one ProxyCache and a map of reward listeners by key. getProxyUrl routes video URLs through
 * the cache. Without a cache, isCached returns false, getProxyUrl returns the source unchanged and
 * removeCacheListener does nothing.
 */
package zalverio.library.params;

import zalverio.library.ad.listener.IAdmobileRewardListener;
import zalverio.library.video.cache.proxy.CacheListener;
import zalverio.library.video.cache.proxy.ProxyCache;
import zalverio.library.config.AdmAdConfig;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the incentive-video proxy cache and the per-ad reward listeners.
 */
public class RewardCache {

    private ProxyCache cache;
    private Map<String, IAdmobileRewardListener> listeners = new HashMap<>();
    private static RewardCache instance = null;

    private RewardCache()
    {
        // The cache is built only here, at the first getInstance. If AdmAdConfig has no context
        // then, or building throws any Throwable, the cache stays null for the life of the
        // singleton. The limit is 512 × 1024 × 1024 = 536870912 bytes.
        if(cache==null && AdmAdConfig.getInstance().getContext()!=null) {
            try {
                cache = new ProxyCache.ProxyCacheBuilder(AdmAdConfig.getInstance().getContext().getApplicationContext())
                        .setMaxSize(512L * 1024L * 1024L)   //指定 512M 缓存
                        .build();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static RewardCache getInstance() {
        if (instance == null) {
            synchronized (RewardCache.class) {
                if (instance == null) {
                    instance = new RewardCache();
                }
            }
        }
        return instance;
    }

    public void removeListener(String listenerKey)
    {
        if(listenerKey!=null) {
            listeners.remove(listenerKey);
        }
    }

    public boolean isCached(String sourceUrl)
    {
        if(cache!=null)
        {
            return cache.isCached(sourceUrl);
        }
        return  false;
    }

    public void addListener(String listenerKey, IAdmobileRewardListener listener)
    {
        // A null key or listener is ignored, and a second listener with the same key replaces the
        // first.
        if(listener !=null && listenerKey!=null)
        {
            listeners.put(listenerKey, listener);
        }
    }

    /**
     * Returns null for a key that was never added or has been removed.
     */
    public IAdmobileRewardListener getListener(String listenerKey)
    {
        IAdmobileRewardListener listener = listeners.get(listenerKey);
        return listener;
    }

    /**
     * A null or empty source, a missing cache or an exception returns the source URL unchanged.
     * The listener is registered before the proxy URL is fetched and stays registered until
     * removeCacheListener is called.
     */
    public String getProxyUrl(String sourceUrl, CacheListener cacheListener)
    {
        if(cache ==null || TextUtils.isEmpty(sourceUrl))
        {
            return sourceUrl;
        }
        try {
            if(cacheListener!=null)
            {
                cache.registerCacheListener(cacheListener, sourceUrl);
            }
            return cache.getProxyUrl(sourceUrl);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return sourceUrl;
    }

    public void removeCacheListener(CacheListener cacheListener)
    {
        if(cache !=null && cacheListener!=null)
        {
            try {
                cache.unregisterCacheListener(cacheListener);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
