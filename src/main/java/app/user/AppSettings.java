/*
 * One shared holder of the server's checking flag, written by ConfigCallback and read by the rest
 * of the app.
 */
package app.user;

/**
 * The server's app settings from the config check; "checking" is "yes" while the app is under
 * review, which hides the ads. app.data.UserHolder.getSettings() returns this same instance.
 */
public class AppSettings {

    public static final AppSettings instance = new AppSettings();

    /**
     * Null until a config answer with data arrives.
     */
    public String checking;

    public static AppSettings getInstance() {
        return instance;
    }

    public String getChecking() {
        return checking;
    }
}
