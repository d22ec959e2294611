/*
 * A single instance, created when the class loads, whose only state is the ad URL, read through
 * getAdUrl.
 */
package zalverio.library.params;

/**
 * The ADmobile server addresses the SDK was set up with.
 */
public class ServerConfig {

    private static final ServerConfig instance = new ServerConfig();

    private String adUrl;

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    public String getAdUrl() {
        return adUrl;
    }
}
