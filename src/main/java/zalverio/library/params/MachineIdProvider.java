/*
 * Resolves a machine id in order: the in-memory field, then the value stored through IExtFunction
 * under KEY_MACHINE_ID, then a newly generated id that is stored back. Once a non-empty id is
 * held, it is returned without touching storage.
 */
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

    public String getMachineId()
    {
        IExtFunction extFunction = SdkBootstrap.getInstance().getExtFunction();
        if(!TextUtils.isEmpty(machineId)){
            return machineId;
        }
        else if(extFunction!=null){
            machineId = extFunction.getSp(KEY_MACHINE_ID,String.class);
            if(!TextUtils.isEmpty(machineId))
                return machineId;
        }
        // The generated id is kept in memory even when there is no IExtFunction to store it, so it
        // stays the same for the rest of the process.
        machineId = generateMachineId(extFunction);
        if(extFunction!=null)
            extFunction.putSp(KEY_MACHINE_ID,machineId);
        return machineId;
    }

    /**
     * Joins IMEI, MAC and Android id, treating null as "" and the fixed MAC value shown as
     * missing, then hashes the result with IExtFunction's MD5. When there is no IExtFunction or
     * IADData, the joined text is empty, or the hash is empty, it uses a random UUID without
     * dashes instead.
     */
    private String generateMachineId(IExtFunction extFunction) {
        String id = null;
        if (extFunction != null) {
            IADData adData = extFunction.getADData();
            if (adData != null) {
                StringBuilder builder = new StringBuilder();
                String imei = adData.getImei();
                builder.append(imei == null ? "" : imei);
                String mac = adData.getMac();
                builder.append((mac == null || "02:00:00:00:00:00".equalsIgnoreCase(mac)) ? "" : mac);
                String androidId = adData.getAndroidId();
                builder.append(androidId == null ? "" : androidId);
                id = builder.toString();
                if (!TextUtils.isEmpty(id)) {
                    id = extFunction.getMD5(id);
                }
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }
}
