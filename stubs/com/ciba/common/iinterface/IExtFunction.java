// Stand-in for the ciba device-data library's functions (not served).
package com.ciba.common.iinterface;

public interface IExtFunction {

    IADData getADData();

    /** The device-data platform's id for this device, 0 when it gave none. */
    long getMachineId();

    String getMD5(String text);

    String getOAID();

    <T> T getSp(String key, Class<T> type);

    void putSp(String key, String value);
}
