package zalverio.library.params;

import android.text.TextUtils;

import com.ciba.common.iinterface.IADData;
import com.ciba.common.iinterface.IExtFunction;

import java.util.UUID;

/**
 * Generates, persists and caches the machine id.
 */
public class MachineIdProvider {
    private static final String KEY_MACHINE_ID = "ADMOBILE_MACHINE_ID";
    private static MachineIdProvider instance =  null;
    private String machineId;

    public static MachineIdProvider getInstance() {
        if (instance == null) {
            synchronized (MachineIdProvider.class) {
                if (instance == null) {
                    instance = new MachineIdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Lookup order is the in-memory value, then the value persisted under KEY_MACHINE_ID, then a
     * newly generated one. Without IExtFunction nothing is persisted, so a new random id appears
     * after a restart.
     */
    public String getMachineId()
    {
        IExtFunction  extFunction2 = SdkBootstrap.getInstance().getExtFunction2();
        if(!TextUtils.isEmpty(machineId)){
            return machineId;
        }
        else if(extFunction2!=null){
            machineId = extFunction2.getSp(KEY_MACHINE_ID,String.class);
            if(!TextUtils.isEmpty(machineId))
                return machineId;
        }
        machineId = generateMachineId(extFunction2);
        if(extFunction2!=null)
            extFunction2.putSp(KEY_MACHINE_ID,machineId);
        return machineId;
    }

    /**
     * Concatenates IMEI, MAC and Android ID, with null as empty, and returns the MD5 of the
     * result. With no IADData or all parts empty, it uses a random UUID with dashes removed (32
     * hex chars).
     */
    private String generateMachineId(IExtFunction  extFunction2) {
        String md5Ds2 = null;
        if (extFunction2 != null) {
            IADData adData = extFunction2.getADData();
            if (adData != null) {
                StringBuilder builder2 = new StringBuilder();
                String imei = adData.getImei();
                builder2.append(imei == null ? "" : imei);
                String mac = adData.getMac();
                // This fixed MAC value is treated like a missing MAC and adds nothing.
                builder2.append((mac == null || "02:00:00:00:00:00".equalsIgnoreCase(mac)) ? "" : mac);
                String androidId = adData.getAndroidId();
                builder2.append(androidId == null ? "" : androidId);
                md5Ds2 = builder2.toString();
                if (!TextUtils.isEmpty(md5Ds2)) {
                    md5Ds2 = extFunction2.getMD5(md5Ds2);
                }
            }
        }
        if (TextUtils.isEmpty(md5Ds2)) {
            md5Ds2 =  UUID.randomUUID().toString().replace("-", "");
        }
        return md5Ds2;
    }
}
