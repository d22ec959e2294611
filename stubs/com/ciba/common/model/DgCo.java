// Stand-in for the ciba device-data library's collection settings (not served).
package com.ciba.common.model;

public class DgCo {

    private final boolean canGetWifiInfo;

    public DgCo(boolean canGetWifiInfo) {
        this.canGetWifiInfo = canGetWifiInfo;
    }

    public boolean isCanGetWifiInfo() {
        return canGetWifiInfo;
    }
}
