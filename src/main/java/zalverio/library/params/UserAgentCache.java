package zalverio.library.params;

import android.text.TextUtils;

import com.ciba.common.iinterface.IExtFunction;

/**
 * Caches the user agent once and persists it through IExtFunction.
 */
public class UserAgentCache {

    private String userAgent;
    private static UserAgentCache instance = null;
    private boolean uaReported = false;

    public static UserAgentCache getInstance() {
        if (instance == null) {
            synchronized (UserAgentCache.class) {
                if (instance == null) {
                    instance = new UserAgentCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached UA if set. Otherwise returns IADData's UA without caching it, or "" when
     * neither exists.
     */
    public String getUa2() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        } else {
            IExtFunction  extFunction2 = SdkBootstrap.getInstance().getExtFunction2();
            if(extFunction2!=null && extFunction2.getADData() !=null)
            {
                return extFunction2.getADData().getUa();
            }
            return "";
        }
    }

    /**
     * Only the first non-empty UA is stored, and later ones are ignored even if they differ. It is
     * persisted under "SP_CACHE_UA", which this class never reads back.
     */
    public void cacheUa(String ua) {
        if (!this.uaReported && !TextUtils.isEmpty(ua)) {
            this.uaReported = true;
            userAgent = ua;
            IExtFunction  extFunction2 = SdkBootstrap.getInstance().getExtFunction2();
            if(extFunction2!=null) {
                extFunction2.putSp("SP_CACHE_UA", ua);
            }
        }

    }
}
