/*
 * Returns the user agent from memory after cacheUa; otherwise it reads it from IADData on each
 * call. cacheUa keeps only the first non-empty value and writes it to IExtFunction storage under
 * SP_CACHE_UA.
 */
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
     * Returns "" when nothing is cached and there is no IExtFunction or IADData.
     */
    public String getUa() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        } else {
            IExtFunction extFunction = SdkBootstrap.getInstance().getExtFunction();
            if(extFunction!=null && extFunction.getADData() !=null)
            {
                return extFunction.getADData().getUa();
            }
            return "";
        }
    }

    /**
     * After the first non-empty value, later calls do nothing even with a different ua. A null or
     * empty value is ignored and does not use up that first call. Without IExtFunction, the value
     * is still kept in memory but not stored.
     */
    public void cacheUa(String ua) {
        if (!this.uaReported && !TextUtils.isEmpty(ua)) {
            this.uaReported = true;
            userAgent = ua;
            IExtFunction extFunction = SdkBootstrap.getInstance().getExtFunction();
            if(extFunction!=null) {
                extFunction.putSp("SP_CACHE_UA", ua);
            }
        }

    }
}
