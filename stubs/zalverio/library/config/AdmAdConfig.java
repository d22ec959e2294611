// Stand-in for the ADmobile SDK's configuration (not served): the context and OAID the SDK was
// initialised with.
package zalverio.library.config;

import android.content.Context;

public class AdmAdConfig {

    private static final AdmAdConfig instance = new AdmAdConfig();

    private Context context;
    private String oaid;

    public static AdmAdConfig getInstance() {
        return instance;
    }

    public void init(Context context, String oaid) {
        this.context = context;
        this.oaid = oaid;
    }

    public Context getContext() {
        return context;
    }

    public String getOaid() {
        return oaid;
    }
}
