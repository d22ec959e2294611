/*
 * Boots CommonClient once with a DgCo settings object and keeps that DgCo. getExtFunction always
 * delegates to CommonClient, so callers get CommonClient's current IExtFunction.
 */
package zalverio.library.params;

import android.content.Context;

import com.ciba.common.CommonClient;
import com.ciba.common.iinterface.IExtFunction;
import com.ciba.common.model.DgCo;

/**
 * Boots the external CommonClient once and keeps its DgCo configuration.
 */
public class SdkBootstrap {

    /**
     * Set before boot runs, so even if boot throws, later init calls do nothing.
     */
    private boolean booted = false;
    private DgCo dgCo;

    private static SdkBootstrap instance = null;

    public static SdkBootstrap getInstance() {
        if (instance == null) {
            synchronized (SdkBootstrap.class) {
                if (instance == null) {
                    instance = new SdkBootstrap();
                }
            }
        }
        return instance;
    }

    public IExtFunction getExtFunction() {
        return CommonClient.getInstance().getExtFunction();
    }

    public DgCo getDgCo() {
        return dgCo;
    }

    /**
     * Only the first call has an effect; later calls with another context or DgCo are ignored. The
     * DgCo is passed to CommonClient after boot.
     */
    public void init(Context context, DgCo dgCo) {
        if (!booted) {
            booted = true;
            this.dgCo = dgCo;
            CommonClient.getInstance().boot(context);
            CommonClient.getInstance().setDgCo(dgCo);
        }
    }
}
