/*
 * Holds constant strings shared by the session classes: a log tag, two preference file names and
 * two key names.
 */
package sdk.session;

/** Names of the SDK's log tag and of its preferences and their keys. */
public final class ErrorTags {
    public static final String TAG = "anythink";
    public static final String SDK_PREF_NAME = "anythink_sdk";
    public static final String TEMP_PREF_NAME = "anythink_temp";
    public static final String APP_ID_KEY = "APP_ID";
    public static final String APP_KEY_KEY = "APP_KEY";
}
