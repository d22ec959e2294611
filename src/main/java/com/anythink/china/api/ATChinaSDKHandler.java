/*
 * Supplies device identifiers for ad requests. initDeviceInfo gathers the OAID, the wifi MAC and
 * the IMEI into static fields of DeviceIdentity. fillRequestData later copies them into the
 * request JSON under the keys imei, mac and oaid, so it sends stale or empty values if it runs
 * first. The OAID comes from shared preferences, then OaidLoader, then manufacturer-specific
 * sources, some fetched asynchronously through OaidTaskManager. requestPermissionIfNecessary asks
 * for phone-state and storage permissions through TransparentActivity.
 */
package com.anythink.china.api;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.anythink.china.activity.TransparentActivity;

import sdk.ad.core.api.DeviceInfoHandler;
import sdk.session.ErrorTags;
import sdk.session.SdkManager;
import sdk.ad.core.common.thread.pool.TimedTask;
import sdk.ad.core.request.RequestConfig;
import sdk.ad.device.identity.DeviceIdentity;
import sdk.ad.device.identity.OaidStore;
import sdk.ad.device.oaid.OaidFetchRequest;
import sdk.ad.device.oaid.OaidLoader;
import sdk.ad.device.task.OaidFetchTask;
import sdk.ad.device.task.OaidTaskManager;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class ATChinaSDKHandler implements DeviceInfoHandler {
    public static final String JSON_REQUEST_IMEI = "imei";
    public static final String JSON_REQUEST_MAC = "mac";
    public static final String JSON_REQUEST_OAID = "oaid";

    /**
     * Writes mac, imei and oaid in that order. Any exception ends the method and leaves only the
     * keys written so far. A null or empty config skips the flag block, and all three values are
     * sent by the code after it.
     */
    @Override
    public void fillRequestData(JSONObject requestJson,
                                RequestConfig requestConfig) {
        String value;
        String config;
        if (requestConfig != null) {
            config = requestConfig.data;
        } else {
            config = "";
        }
        if (!TextUtils.isEmpty(config)) {
            // "m" and "i" decide whether the mac address and the imei are sent; both default to 1
            int macFlag = 1;
            int imeiFlag = 1;
            // optInt returns 0 for a missing key. So a config that parses but lacks m or i turns
            // that identifier off, and only a parse failure, swallowed here, keeps both at 1. For
            // example, data {"m":1} sends the MAC but an empty imei.
            try {
                JSONObject configJson = new JSONObject(config);
                macFlag = configJson.optInt("m");
                imeiFlag = configJson.optInt("i");
            } catch (Exception e) {
            }
            try {
                String mac;
                if (macFlag == 1) {
                    synchronized (SdkManager.getInstance()) {
                        mac = DeviceIdentity.mac;
                    }
                } else {
                    // A disabled identifier is still written as an empty string, so the request
                    // always carries all three keys.
                    mac = "";
                }
                requestJson.put(JSON_REQUEST_MAC, mac);
                String imei = "";
                if (imeiFlag == 1) {
                    Context context = SdkManager.getInstance().mContext;
                    imei = DeviceIdentity.getImei(context);
                }
                requestJson.put(JSON_REQUEST_IMEI, imei);
                synchronized (SdkManager.getInstance()) {
                    value = DeviceIdentity.oaid;
                    requestJson.put(JSON_REQUEST_OAID, value);
                    // Returning inside the lock keeps the unconditional block below from
                    // overwriting the values chosen by the flags.
                    return;
                }
            } catch (Exception e) {
                return;
            }

        }
        try {
            synchronized (SdkManager.getInstance()) {
                value = DeviceIdentity.mac;
                requestJson.put(JSON_REQUEST_MAC, value);
            }

            Context context = SdkManager.getInstance().mContext;
            value = DeviceIdentity.getImei(context);
            requestJson.put(JSON_REQUEST_IMEI, value);
            synchronized (SdkManager.getInstance()) {
                value = DeviceIdentity.oaid;
                requestJson.put(JSON_REQUEST_OAID, value);
                return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The OAID lookup runs only when preferences give no value. The MAC and IMEI are recomputed on
     * every call and overwrite the static fields.
     */
    @Override
    public void initDeviceInfo(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The cached preference value replaces whatever DeviceIdentity.oaid held before, even when
        // the cached value is empty.
        DeviceIdentity.oaid = Utils.getSharedString(context, ErrorTags.SDK_PREF_NAME, "oaid", "");
        if (TextUtils.isEmpty(DeviceIdentity.oaid)) {
            String oaid;
            synchronized (SdkManager.getInstance()) {
                oaid = DeviceIdentity.oaid;
            }
            if (TextUtils.isEmpty(oaid)) {
                OaidStore oaidStore = new OaidStore(context);
                // Any Throwable from OaidLoader, errors included, becomes an empty OAID so the
                // fallbacks run.
                try {
                    OaidLoader oaidLoader = new OaidLoader(context);
                    oaid = oaidLoader.oaid;
                } catch (Throwable t) {
                    oaid = "";
                }
                // saved marks that the loader's value is already stored, so the save after the try
                // block does not store it twice.
                boolean saved = false;
                try {
                    if (!TextUtils.isEmpty(oaid)) {
                        oaidStore.save(oaid, false);
                        saved = true;
                    } else {
                        String manufacturer = Build.MANUFACTURER;
                        boolean freemeOs = false;
                        // Two ROM system properties can replace Build.MANUFACTURER with a fixed
                        // label from the list below. The second property counts when it is
                        // non-empty and not unknown.
                        String freemeLabel = Utils.getSystemProperty("ro.build.freeme.label");
                        if (!TextUtils.isEmpty(freemeLabel) && freemeLabel.equalsIgnoreCase("FREEMEOS")) {
                            freemeOs = true;
                        }
                        if (freemeOs) {
                            manufacturer = "FERRMEOS";
                        } else {
                            String ssuiProduct = Utils.getSystemProperty("ro.ssui.product");
                            boolean ssui = !TextUtils.isEmpty(ssuiProduct) && !ssuiProduct.equalsIgnoreCase("unknown");
                            if (ssui) {
                                manufacturer = "SSUI";
                            }
                        }

                        if (!TextUtils.isEmpty(manufacturer)) {
                            manufacturer = manufacturer.toUpperCase();
                            // For names in this list the OAID is fetched on OaidTaskManager's
                            // executor, and the task is handed the OaidStore. oaid stays empty
                            // here, so the save after the try block is skipped.
                            boolean fetchedAsync = Arrays.asList("ASUS", "HUAWEI", "OPPO", "ONEPLUS", "ZTE", "FERRMEOS", "SSUI", "SAMSUNG", "MEIZU", "MOTOLORA", "LENOVO").contains(manufacturer);
                            if (fetchedAsync) {
                                // The shared manager is created on first use.
                                if (OaidTaskManager.instance == null) {
                                    OaidTaskManager.instance = new OaidTaskManager();
                                }
                                OaidTaskManager taskManager = OaidTaskManager.instance;
                                OaidFetchRequest request = new OaidFetchRequest(oaidStore, context, manufacturer);
                                TimedTask task = new OaidFetchTask(taskManager, request);
                                // createTime holds whole seconds since the epoch, truncated to
                                // int.
                                task.createTime = Long.valueOf(System.currentTimeMillis() / 1000L).intValue();
                                taskManager.executor.execute(task);
                            } else {
                                boolean vivo = "VIVO".equals(manufacturer);
                                if (vivo) {
                                    // For this manufacturer the OAID is the value column of the
                                    // first row from a content provider query. A null cursor, no
                                    // rows or a failure leave it null, and the later save then
                                    // skips it.
                                    String vivoOaid = null;
                                    try {
                                        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                                        Cursor cursor = context.getContentResolver().query(uri,
                                            null, null, null, null);
                                        if (cursor != null) {
                                            if (cursor.moveToNext()) {
                                                vivoOaid = cursor.getString(cursor.getColumnIndex("value"));
                                            }
                                            cursor.close();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                    oaid = vivoOaid;
                                } else if ("NUBIA".equals(manufacturer)) {
                                    String nubiaOaid = "";

                                    // For this manufacturer the OAID comes from a provider call
                                    // and counts only when the returned code is 0. Since code
                                    // starts at -1, a null bundle is treated as failure and the
                                    // OAID stays empty.
                                    try {
                                        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                                        Bundle result;
                                        int code;
                                        // A provider client is used above API 17. It is freed with
                                        // close() from API 24 and with release() before that.
                                        if (sdkInt > 17) {
                                            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                                            result = client.call("getOAID", null, null);
                                            if (sdkInt >= 24) {
                                                client.close();
                                            } else {
                                                client.release();
                                            }
                                        } else {
                                            result = context.getContentResolver().call(uri, "getOAID", null, null);
                                        }
                                        code = -1;
                                        if (result != null) {
                                            code = result.getInt("code", code);
                                        }
                                        if (code == 0) {
                                            nubiaOaid = result.getString("id");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                    oaid = nubiaOaid;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                }

                // Only stores an OAID found by a synchronous source; async fetches and empty
                // results skip this.
                if (!saved && !TextUtils.isEmpty(oaid)) {
                    oaidStore.save(oaid, false);
                }
            }
        }

        // only waits until no other thread holds the SDK lock
        synchronized (SdkManager.getInstance()) {
        }

        String mac = null;
        // Below API 23 the MAC comes from WifiManager's connection info in upper case. From API 23
        // it is read from the wlan0 interface.
        if (sdkInt < Build.VERSION_CODES.M) {
            if (context == null) {
                mac = "";
            } else {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo connectionInfo = null;
                try {
                    connectionInfo = wifiManager.getConnectionInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the connection info is missing, mac stays null, and DeviceIdentity.mac is
                // then set to null rather than empty.
                if (connectionInfo != null) {
                    String macAddress = connectionInfo.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        mac = macAddress.toUpperCase(Locale.ENGLISH);
                    } else {
                        mac = macAddress;
                    }
                }
            }
        } else {
            mac = "";

            try {
                // The first interface named wlan0, matched without case, is used. If none exists,
                // it has no hardware address, or the lookup throws, mac stays empty.
                Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

                NetworkInterface wlanInterface = null;
                while (iterator.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                    if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        wlanInterface = networkInterface;
                        break;
                    }
                }

                if (wlanInterface != null) {
                    byte[] hardwareAddress = wlanInterface.getHardwareAddress();
                    if (hardwareAddress != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = hardwareAddress.length;

                        for (int j = 0; j < length; ++j) {
                            // For Byte arguments %02X adds 256 to negative values, so each byte
                            // yields two hex digits plus a colon. A six-byte address gives 18
                            // characters, and removing the trailing colon leaves 17, such as
                            // 0A:1B:2C:3D:4E:5F.
                            builder.append(String.format("%02X:", Byte.valueOf(hardwareAddress[j])));
                        }

                        // An empty address array appends nothing, so there is no colon to delete.
                        if (!TextUtils.isEmpty(builder)) {
                            builder.deleteCharAt(builder.length() - 1);
                        }

                        mac = builder.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DeviceIdentity.mac = mac;
        // The IMEI is stored through Utils.getImei here, while fillRequestData reads it through
        // DeviceIdentity.getImei.
        DeviceIdentity.imei = Utils.getImei(context);
    }

    /**
     * Starts TransparentActivity with type 1000, a random request code from 0 to 999999999, and
     * the two permission names as the permission_list extra.
     */
    public void requestPermissionIfNecessary(Context context) {
        String[] permissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Random random = new Random();
        int requestCode = random.nextInt(1000000000);
        Intent intent = new Intent(context, TransparentActivity.class);
        intent.putExtra("type", 1000);
        intent.putExtra("request_code", requestCode);
        intent.putExtra("permission_list", permissions);
        // NEW_TASK is required because the given context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
