/*
 * Reads device, app and network fields from the IADData of SdkBootstrap's IExtFunction and returns
 * them either as a map (buildParams) or as a query string on an ad URL (buildUrl). Both paths
 * share lazily cached Wi-Fi info, ROM version and build time. The machine id comes from
 * MachineIdProvider, and the OAID comes from AdmAdConfig with IExtFunction as the fallback. appId
 * and appSecret are read when buildUrl runs, and the secret is hashed with the timestamp into the
 * sign value.
 */
package zalverio.library.params;

import zalverio.library.config.AdmAdConfig;
import zalverio.library.util.RomInfo;
import zalverio.library.util.SystemPropertyUtil;
import zalverio.library.util.WifiInfoUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.ciba.common.iinterface.IADData;
import com.ciba.common.iinterface.IExtFunction;
import com.ciba.common.model.DgCo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the device request params and the ad request URL.
 */
public class AdParams {

    private String appId = null;
    private String appSecret = null;
    private String romVersion;
    private WifiInfoUtil.WifiInfo2 wifiInfo;
    /**
     * -1 means the build time has not been read yet; a failed parse stores 0, so the property is
     * not read again.
     */
    private long buildTimeMillis = -1;
    /**
     * Created eagerly, so the synchronized getter only returns it.
     */
    private static final AdParams instance = new AdParams();


    private AdParams() {
    }
    public static synchronized AdParams getInstance() {
        return instance;
    }

    /**
     * Wi-Fi lookup is allowed when there is no DgCo; otherwise DgCo's isCanGetWifiInfo decides. A
     * null result is not cached, so the next call looks it up again.
     */
    private WifiInfoUtil.WifiInfo2 getWifiInfo() {
        if (wifiInfo == null) {
            DgCo dgCo = SdkBootstrap.getInstance().getDgCo();
            boolean get = true;
            if (dgCo != null) {
                get = dgCo.isCanGetWifiInfo();
            }
            wifiInfo = WifiInfoUtil.getWifiInfo(get);
        }
        return wifiInfo;
    }

    /**
     * Only a non-null result is cached; a null from RomInfo means RomInfo is asked again on the
     * next call.
     */
    private String getRomVersion() {
        if (romVersion == null) {
            romVersion = RomInfo.getRomVersion();
        }
        return romVersion;
    }

    private long getBuildTime() {
        if (buildTimeMillis != -1) {
            return buildTimeMillis;
        }
        // The property is in seconds and is scaled to milliseconds, e.g. "1600000000" becomes
        // 1600000000000. The default "0" yields 0, which callers treat as absent.
        String time = SystemPropertyUtil.getProperty("ro.build.date.utc", "0");
        try {
            buildTimeMillis = Long.parseLong(time) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            buildTimeMillis = 0;
        }
        return buildTimeMillis;
    }

    /**
     * Returns an empty map when there is no IExtFunction or no IADData. Otherwise it holds screen
     * size, device fields, the OAID and, only when nonzero, the numeric machine id from
     * IExtFunction under machinedmp.
     */
    public Map<String, String> buildParams() {
        IExtFunction extFunction = SdkBootstrap.getInstance().getExtFunction();
        IADData adData = null;
        long machineId = 0;
        if (extFunction != null) {
            adData = extFunction.getADData();
            machineId = extFunction.getMachineId();
        }
        Map<String, String> params = new HashMap<>();
        if (adData == null) {
            return params;
        }

        params.put("width", "" + adData.getScreenWidth()); // 设备屏幕宽度
        params.put("height", "" + adData.getScreenHeight()); // 设备屏幕高度

        fillDeviceParams(adData, params);

        // getOaid never returns null, so any non-empty map has an oaid entry.
        params.put("oaid", getOaid(extFunction));
        if (machineId != 0) {
            params.put("machinedmp", "" + machineId);
        }
        return params;
    }

    /**
     * Builds a fresh map on each call, the same as buildParams.
     */
    public Map<String, String> getParams() {
        return buildParams();
    }

    /**
     * Returns 1 for landscape and 0 otherwise, including when no context is set and the resulting
     * exception is caught.
     */
    public int getOrientation() {
        try {
            Context context = AdmAdConfig.getInstance().getContext();
            Configuration configuration = context.getResources().getConfiguration();
            if (null != configuration) {
                int ori = configuration.orientation;
                if (Configuration.ORIENTATION_LANDSCAPE == ori) {
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getUa()
    {
        return UserAgentCache.getInstance().getUa();
    }

    public String getMachineId()
    {
        return MachineIdProvider.getInstance().getMachineId();
    }

    /**
     * Values go in raw, not URL-encoded, and a null from an IADData getter is stored as a null
     * value. "machine" is MachineIdProvider's string id, separate from the numeric machinedmp.
     */
    private void fillDeviceParams(IADData adData, Map<String, String> params) {
        params.put("machine", getMachineId());
        params.put("version", adData.getAppVersion()); // appversion
        params.put("id", "");
        params.put("os", adData.getOs()); // os operating system
        params.put("osversion", adData.getOsVersion());
        params.put("appversion", adData.getAppVersion());
        params.put("androidid", adData.getAndroidId());
        params.put("imei", adData.getImei());
        params.put("mac", adData.getMac());
        params.put("imsi", adData.getImsi());
        params.put("network", adData.getNetwork());
        // The cast drops any fractional part of the density.
        params.put("sd", "" + (int) adData.getDensityDpi()); // 屏幕像素密度
        params.put("model", adData.getModel()); // device model number
        params.put("vendor", adData.getManufacturer()); // device manufacturer
        params.put("lat", adData.getLat());
        params.put("lng", adData.getLng());
        params.put("package", adData.getAppPackageName());
        params.put("sdkVersion", "4.8.3");
        params.put("orientation", "" + getOrientation());
        WifiInfoUtil.WifiInfo2 wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            if (!TextUtils.isEmpty(wifiInfo.name)) {
                params.put("wifiname", wifiInfo.name);
            }
            if (!TextUtils.isEmpty(wifiInfo.mac)) {
                params.put("wifimac", wifiInfo.mac);
            }
        }
        String romVersion = getRomVersion();
        // An empty ROM version or the literal "unknown" is left out.
        if(!TextUtils.isEmpty(romVersion) && !"unknown".equals(romVersion))
        {
            params.put("romversion", romVersion);
        }
        long buildTime = getBuildTime();
        // comptime is added only when positive, so a missing or unparsable build date leaves it
        // out.
        if (buildTime > 0) {
            params.put("comptime", "" + buildTime);
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * Returns "" when there is no IADData. Unlike buildParams, the numeric fields are appended
     * unencoded and the screen size uses screenwidth and screenheight. sign is IExtFunction's MD5
     * of the timestamp followed by the app secret, e.g. ts 1000 with secret "s" hashes "1000s".
     */
    public String buildUrl(String adUrl, String adType) {
        IExtFunction extFunction = SdkBootstrap.getInstance().getExtFunction();
        IADData adData = null;
        if (extFunction != null) {
            adData = extFunction.getADData();
        }
        if(adData==null)
        {
            return "";
        }
        // The same ts value goes into both the ts parameter and the sign input.
        long ts = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(adUrl).append("?").append("os=").append(encode(adData.getOs()))// operating system
                .append("&osversion=").append(encode(adData.getOsVersion()))
                .append("&appversion=").append(encode(adData.getAppVersion()))
                .append("&androidid=").append(encode(adData.getAndroidId()))
                .append("&imei=").append(encode(adData.getImei()))
                .append("&mac=").append(encode(adData.getMac()))
                .append("&imsi=").append(encode(adData.getImsi()))
                .append("&network=").append(encode(adData.getNetwork()))
                .append("&sd=").append(adData.getDensityDpi()) // 屏幕像素密度
                .append("&screenwidth=").append(adData.getScreenWidth())
                .append("&screenheight=").append(adData.getScreenHeight())
                .append("&model=").append(encode(adData.getModel()))
                .append("&machine=").append(encode(getMachineId()))
                .append("&appid=").append(encode(getAppId()))
                .append("&ts=").append(ts)
                .append("&sign=").append(extFunction.getMD5(ts + getAppSecret())).append("&lat=").append(encode(adData.getLat()))
                .append("&lng=").append(encode(adData.getLng()))
                .append("&package=").append(encode(adData.getAppPackageName()))
                .append("&adtype=").append(encode(adType))
                .append("&sdkVersion=").append("4.8.3");
        // The optional fields after this follow the same inclusion rules as fillDeviceParams, but
        // they are encoded.
        sb.append("&oaid=").append(encode(getOaid(extFunction)));
        WifiInfoUtil.WifiInfo2 wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            if (!TextUtils.isEmpty(wifiInfo.name)) {
                sb.append("&wifiname=").append(encode(wifiInfo.name));
            }
            if (!TextUtils.isEmpty(wifiInfo.mac)) {
                sb.append("&wifimac=").append(encode(wifiInfo.mac));
            }
        }
        String romVersion = getRomVersion();
        if(!TextUtils.isEmpty(romVersion) && !"unknown".equals(romVersion))
        {
            sb.append("&romversion=").append(encode(romVersion));
        }
        long buildTime = getBuildTime();
        if (buildTime > 0) {
            sb.append("&comptime=").append(buildTime);
        }
        return sb.toString();
    }

    /**
     * The value as it goes into the query string, so spaces, "&" and "=" stay inside the value.
     */
    private static String encode(String value) {
        // String.valueOf turns null into the text "null", and URLEncoder turns a space into "+",
        // e.g. "a b&c" becomes "a+b%26c".
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this branch is not expected to run.
            return value;
        }
    }

    /**
     * Uses a non-empty OAID from AdmAdConfig first, then IExtFunction's, and returns "" rather
     * than null when neither gives one.
     */
    private String getOaid(IExtFunction extFunction) {
        String oaid = AdmAdConfig.getInstance().getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (extFunction != null) {
            oaid = extFunction.getOAID();
        }
        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }
}
