/*
 * Reads two switches from the SDK's shared preferences through one instance, created on first use.
 * A missing key reads as true, so both switches stay on until something writes false.
 */
package sdk.session;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's switches, kept in its preferences; each is on until it is stored as off. */
public final class SettingsProvider {
    public static SettingsProvider sInstance;

    public final SharedPreferences preferences;

    public SettingsProvider(Context context) {
        // Taking the application context means the singleton never holds on to whichever context
        // was passed first, such as an activity.
        preferences = context.getApplicationContext().getSharedPreferences(ErrorTags.SDK_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized, so two first calls from different threads still create only one
     * instance. Later calls ignore their context argument.
     */
    public static synchronized SettingsProvider getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SettingsProvider(context);
        }
        return sInstance;
    }

    /** Whether the SDK may read and keep the device's user agent. */
    public boolean isEnabled() {
        return preferences.getBoolean("settings_enabled", true);
    }

    /** Whether the ad web views may keep cookies. */
    public boolean isCookieAllowed() {
        return preferences.getBoolean("cookie_allowed", true);
    }
}
