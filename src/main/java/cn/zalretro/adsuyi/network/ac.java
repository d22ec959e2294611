package cn.zalretro.adsuyi.network;

import android.app.Application;
import android.content.Context;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import f.d.b.c.e_2;
import f.d.b.c.g_2;
import f.d.d.c.m;
import f.d.d.f.f$i;
import f.d.d.f.f$m;
import f.d.d.f.f$n;

/**
 * The name under which the rest of the code reaches the helpers of CacheDownloader.Utils; each
 * member hands on to its twin there.
 */
public class ac {

    public static class a {

        public static void U(f$i sdkInfo, String action, String result, String msg) {
            Utils.logAdEvent(sdkInfo, action, result, msg);
        }

        public static m g1(String code, String platformCode, String platformMsg) {
            return Utils.createError(code, platformCode, platformMsg);
        }

        public static String w(String type, String adsuyiInfo, long time) {
            return Utils.buildKey(type, adsuyiInfo, time);
        }

        public static void H(Context context, f$i placementTrackingInfo) {
            Utils.updateFrequencyCounters(context, placementTrackingInfo);
        }

        public static boolean w0(String url) {
            return Utils.isStoreUrl(url);
        }

        public static void e0(String placementId, String networkFirmId, int status, String errorCode,
                String errorMsg, String extra1, String extra2) {
            Utils.reportLoadStatusDetail(placementId, networkFirmId, status, errorCode, errorMsg, extra1, extra2);
        }

        public static void d0(String placementId, String networkFirmId, int status, String errorCode,
                String errorMsg) {
            Utils.reportLoadStatusEvent(placementId, networkFirmId, status, errorCode, errorMsg);
        }

        public static void E(int networkFirmId, f$m offer, g_2 callback) {
            Utils.runOrPost(networkFirmId, offer, callback);
        }

        public static int b(Context context, String name, String type) {
            return Utils.getResIdentifier(context, name, type);
        }

        public static void J(Context context, String url) {
            Utils.openUrlInBrowser(context, url);
        }

        public static boolean r0(Context context, f$n adRequest, f$m offer, e_2 clickResult, String codeSlotId) {
            return Utils.tryInstallApp(context, adRequest, offer, clickResult, codeSlotId);
        }

        public static boolean t0(Context context, String url, boolean isInstall) {
            return Utils.openStoreUrl(context, url, isInstall);
        }

        public static Application c1() {
            return Utils.getApp();
        }

        public static int d1() {
            return Utils.getScreenWidth();
        }

        public static String I0(Context context, String name, String key, String defaultValue) {
            return Utils.getSharedString(context, name, key, defaultValue);
        }

        public static void N(Context context, String name, String key, String value) {
            Utils.putSharedString(context, name, key, value);
        }

        public static Long q(Context context, String name, String key, Long defaultValue) {
            return Utils.getSharedLong(context, name, key, defaultValue);
        }

        public static void M(Context context, String name, String key, long value) {
            Utils.putSharedLong(context, name, key, value);
        }

        public static void j0(String placementId, String networkFirmId, String status, String detail) {
            Utils.reportStatusEvent(placementId, networkFirmId, status, detail);
        }

        public static void D(int type, long startTime, long endTime, String detail) {
            Utils.reportTimeEvent(type, startTime, endTime, detail);
        }

        public static String A0(String key) {
            return Utils.getSystemProperty(key);
        }

        public static String z0(Context context) {
            return Utils.getImei(context);
        }

        public static boolean q0(Context context) {
            return Utils.isNetworkAvailable(context);
        }
    }
}
