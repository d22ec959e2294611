package zalverio.library.params;

import zalverio.library.config.AdmAdConfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Generic wrapper for the SDK's SharedPreferences.
 * {@code flag} is null for the main file, or a suffix for a named one.
 */
public class PrefsStore {

    private static PrefsStore instance;

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    public void putValue(String flag, String key, String value) {
        try {
            // apply writes asynchronously, but a following getValue on the same file reads the
            // in-memory value.
            getPrefs(flag).edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getValue(String flag, String key) {
        try {
            return getPrefs(flag).getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null flag selects the base file, and any other flag selects a separate file named with "."
     * plus the flag. Without a context in AdmAdConfig, put does nothing and get returns null.
     */
    private SharedPreferences getPrefs(String flag) {
        if (flag == null) {
            return AdmAdConfig.getInstance().getContext().getSharedPreferences("cn.zalretro.admobile", Context.MODE_PRIVATE);
        }
        return AdmAdConfig.getInstance().getContext().getSharedPreferences("cn.zalretro.admobile." + flag, Context.MODE_PRIVATE);
    }
}
