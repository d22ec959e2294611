// Stand-in for the ciba device-data library's device data (not served).
package com.ciba.common.iinterface;

public interface IADData {

    int getScreenWidth();

    int getScreenHeight();

    int getDensityDpi();

    String getAppVersion();

    String getOs();

    String getOsVersion();

    String getAndroidId();

    String getImei();

    String getMac();

    String getImsi();

    String getNetwork();

    String getModel();

    String getManufacturer();

    String getLat();

    String getLng();

    String getAppPackageName();

    String getUa();
}
