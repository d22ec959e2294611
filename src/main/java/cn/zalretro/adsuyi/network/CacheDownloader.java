/*
 * Loads a Uri over HttpURLConnection against a shared on-disk HTTP response cache, turns a
 * network-policy bit set into a Cache-Control request header, and reports whether the body was
 * served from that cache. The nested Utils class is a broad static toolbox for the rest of the
 * program: it builds device and request JSON, fills tracking records and turns them into
 * monitoring events queued through sendEvent, reads and writes shared preferences and files,
 * detects network type, parses offers and HTTP cache headers, builds shape drawables, blurs
 * bitmaps and formats bundles, intents and throwables for logging. Static state is limited to the
 * lazily installed cache held in cachedObject under cacheLock, and the Application held in
 * Utils.application, which getApp fills by reflection when setApplication has not run yet.
 */
package cn.zalretro.adsuyi.network;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StatFs;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.ansen.shape.R;
import com.anythink.china.activity.ApkConfirmDialogActivity;
import com.blankj.utilcode.util.ProcessUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bun.miitmdid.core.JLibrary;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import f.d.c.c.a$f;
import f.d.d.f.f$a0;
import f.d.d.f.f$b0;
import f.d.d.f.f$c0;
import f.d.d.f.f$i;
import f.d.d.f.f$k;
import f.d.d.f.f$l;
import f.d.d.f.f$m;
import f.d.d.f.f$n;
import f.d.d.f.f$o;
import f.d.d.f.f$y;
import f.d.d.f.f$z;
import f.d.d.f.l$i;
import f.d.d.f.l$j;
import f.g.c.a1;
import f.g.c.b0;
import f.g.c.c1;
import f.g.c.e0;
import f.g.c.f1;
import f.g.c.g1;
import f.g.c.i1;
import f.g.c.l0;
import f.g.c.r0;
import f.g.c.v0;
import f.g.c.y0;
import f.g.c.z0;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheDownloader implements Downloader {
    /**
     * Holds the installed response cache once created. It is volatile so the unlocked first check
     * in load sees a value that another thread published inside the lock.
     */
    public static volatile Object cachedObject;
    /**
     * Monitor for the double-checked creation of cachedObject; nothing else locks on it.
     */
    public static final Object cacheLock = new Object();

    /**
     * Each thread keeps one reusable builder for the Cache-Control value, so concurrent loads
     * never share a buffer. Callers must reset its length before use because it keeps its last
     * contents.
     */
    public static final ThreadLocal<StringBuilder> cacheControlBuilder = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return new StringBuilder();
        }
    };
    /**
     * Stores the application context taken from the argument rather than the argument itself, so
     * the downloader does not hold on to a shorter-lived context such as an Activity.
     */
    public final Context context;

    public CacheDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Context context = this.context;
        // Installs the HTTP response cache once.
        if (cachedObject == null) {
            // The outer null test skips the lock on every call after the first success; the inner
            // test stops two threads that both saw null from installing twice. An IOException
            // leaves cachedObject null, so the load goes ahead uncached and the next call tries
            // again.
            try {
                synchronized (cacheLock) {
                    if (cachedObject == null) {
                        cachedObject = Utils.createHttpCache(context);
                    }
                }
            } catch (IOException ignored) {
            }
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        // Connect waits up to 15000 ms and each read up to 20000 ms before the call throws a
        // timeout.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        // Caching must be enabled on the connection for the installed response cache to be
        // consulted at all.
        connection.setUseCaches(true);
        // A policy of 0 sends no Cache-Control header, leaving the cache to its normal freshness
        // rules.
        if (networkPolicy != 0) {
            String headerValue;

            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // Offline-only asks for any cached copy regardless of age, since max-age is set to
                // the largest int; with no cached copy the server is not contacted.
                headerValue = "only-if-cached,max-age=" + Integer.MAX_VALUE;
            } else {
                StringBuilder builder = cacheControlBuilder.get();
                // Clears whatever the previous load on this thread left in the shared builder.
                builder.setLength(0);

                // Example: a policy that forbids both disk read and disk write yields
                // "no-cache,no-store"; forbidding only read yields "no-cache"; a nonzero policy
                // that forbids neither leaves the value as an empty string.
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.append("no-cache");
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    // The comma is added only when "no-cache" is already present, so a lone
                    // "no-store" has no leading separator.
                    if (builder.length() > 0) {
                        builder.append(',');
                    }
                    builder.append("no-store");
                }

                headerValue = builder.toString();
            }

            connection.setRequestProperty("Cache-Control", headerValue);
        }

        // getResponseCode performs the request; everything above only configures it.
        int responseCode = connection.getResponseCode();
        if (responseCode >= 300) {
            // The connection is closed before throwing because no stream is handed back for the
            // caller to close.
            connection.disconnect();
            // The exception message is the code and server message, e.g. "404 Not Found", and it
            // also carries the policy and code.
            throw new ResponseException(responseCode + " " + connection.getResponseMessage(),
                    networkPolicy, responseCode);
        }

        // Gives -1 when the header is absent or not an integer; the int is then widened to long.
        long contentLength = connection.getHeaderFieldInt("Content-Length", -1);
        // This header carries the source as a word and an optional status. Examples: "CACHE 200"
        // and "CONDITIONAL_CACHE 304" count as cached; "CONDITIONAL_CACHE 200", "NETWORK 200", a
        // lone word other than CACHE, or a missing header count as network.
        String responseSource = connection.getHeaderField("X-Android-Response-Source");
        boolean fromCache = true;
        if (responseSource != null) {
            // A limit of 2 keeps everything after the first space in the second element.
            String[] parts = responseSource.split(" ", 2);
            if (!"CACHE".equals(parts[0])) {
                if (parts.length != 1) {
                    try {
                        // Only a conditional request answered 304 was served from cache; any other
                        // status after a conditional request means fresh data came from the
                        // network.
                        if (!"CONDITIONAL_CACHE".equals(parts[0]) || Integer.parseInt(parts[1]) != 304) {
                            fromCache = false;
                        }
                    } catch (NumberFormatException e) {
                        fromCache = false;
                    }
                } else {
                    fromCache = false;
                }
            }
        } else {
            fromCache = false;
        }

        // The stream is taken from the still-open connection, so reading it after this point
        // drives the transfer.
        return new Response(connection.getInputStream(), fromCache, contentLength);
    }

    public static class Utils {
        public static List<Field> fieldList;
        /**
         * Shared Application used by getApp; written only through setApplication, which also moves
         * the activity lifecycle callbacks between applications.
         */
        @SuppressLint("StaticFieldLeak")
        public static Application application;

        /**
         * Fills a flat JSON object with device, app and session values from helper calls and the
         * SdkManager singleton. Any exception stops the filling but the partly filled object is
         * still returned, so consumers must tolerate missing keys.
         */
        public static JSONObject buildDeviceJson() {
            f.d.d.f.o.e_2.w(sdk.session.SdkManager.getInstance().mContext);
            JSONObject json = new JSONObject();
            Context context = sdk.session.SdkManager.getInstance().mContext;
            try {
                json.put("platform", 1);
                json.put("os_vn", f.d.d.f.o.e_2.n());
                json.put("os_vc", f.d.d.f.o.e_2.l());
                json.put("package_name", f.d.d.f.o.e_2.q(context));
                json.put("app_vn", f.d.d.f.o.e_2.m(context));
                json.put("app_vc", f.d.d.f.o.e_2.k(context));
                json.put("brand", f.d.d.f.o.e_2.i());
                json.put("model", f.d.d.f.o.e_2.f());
                json.put("screen", f.d.d.f.o.e_2.o(context));
                json.put("network_type", f.d.d.f.o.e_2.u(context));
                json.put("mnc", f.d.d.f.o.e_2.d());
                json.put("mcc", f.d.d.f.o.e_2.a());
                json.put("language", f.d.d.f.o.e_2.g(context));
                json.put("timezone", f.d.d.f.o.e_2.j());
                json.put("sdk_ver", "UA_5.7.5");
                json.put("gp_ver", f.d.d.f.o.e_2.v(context));
                json.put("ua", f.d.d.f.o.e_2.t());
                json.put("orient", f.d.d.f.o.e_2.h(context));
                json.put("system", 1);
                // channel and sub_channel are written only when non-empty, so an unset channel
                // produces no key rather than an empty string.
                if (!TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getChannel())) {
                    json.put("channel", sdk.session.SdkManager.getInstance().getChannel());
                }
                if (!TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getSubChannel())) {
                    json.put("sub_channel", sdk.session.SdkManager.getInstance().getSubChannel());
                }
                // upid carries the user id only when f.d.d.f.b.l.a(context).b() returns true;
                // otherwise the key is present with an empty string.
                boolean uploadAllowed = f.d.d.f.b.l.a(context).b();
                json.put("upid", uploadAllowed ? sdk.session.SdkManager.getInstance().getUserId() : "");
                json.put("ps_id", sdk.session.SdkManager.getInstance().getSessionId());
                // The strategy is looked up by app id; abtest_id is written only when a strategy
                // exists, and is an empty string when its v field is empty.
                f.d.d.e.a strategy = f.d.d.e.c_2.a(context).d(sdk.session.SdkManager.getInstance().getAppId());
                if (strategy != null) {
                    json.put("abtest_id", !TextUtils.isEmpty(strategy.v) ? strategy.v : "");
                }
                json.put("first_init_time", sdk.session.SdkManager.getInstance().initTime);
                json.put("days_from_first_init", sdk.session.SdkManager.getInstance().dayCount);
                // The same object consulted for upid supplies field b, stored as a string.
                json.put("gdpr_cs", String.valueOf(f.d.d.f.b.l.a(context).b));
            } catch (Exception ignored) {
            }
            return json;
        }

        /**
         * Calls the hidden static SystemProperties.get(key, default) by reflection. A missing
         * property yields the literal default "unknown"; any reflection failure yields null, so
         * callers must handle both.
         */
        public static String getSystemProperty(String key) {
            String value = null;
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                // The receiver passed to invoke is ignored because the target method is static.
                value = (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, "unknown");
            } catch (Exception ignored) {
            }
            return value;
        }

        /**
         * Sums the two counters of every placement of the given format, and also reports the two
         * counters of the requested placement alone. Example: counters p1=(a 3, b 1) and p2=(a 2,
         * b 4) with placementId p2 give ads 5, ahs 5, pds 2, phs 4.
         */
        public static JSONObject buildFrequencyJson(Context context, String requestId, String placementId,
                int format, int adPosition) {
            // This lookup and the loop run outside the try, so a failure here reaches the caller
            // instead of producing an empty object.
            HashMap<String, f$c0> counters = (HashMap) f.d.d.a.b.a(context).d(format);
            int allShows = 0;
            int allHits = 0;
            for (f$c0 counter : counters.values()) {
                allShows += counter.a;
                allHits += counter.b;
            }
            f$c0 placementCounter = counters.get(placementId);
            JSONObject json = new JSONObject();
            try {
                json.put("sr", "tp");
                json.put("rid", requestId);
                json.put("ads", allShows);
                json.put("ahs", allHits);
                // A placement with no counter yet reports 0 for both of its own counts.
                json.put("pds", placementCounter != null ? placementCounter.a : 0);
                json.put("phs", placementCounter != null ? placementCounter.b : 0);
                json.put("ap", adPosition);
                json.put("tpl", placementId);
            } catch (Exception ignored) {
            }
            return json;
        }

        /**
         * Combines the base device keys with a second object of identifier keys and app_id.
         * Compared with buildDeviceJson, network_type is stored as a string, upid is written
         * unconditionally, and no abtest or init-time keys are added.
         */
        public static JSONObject buildRequestJson() {
            JSONObject json = new JSONObject();
            Context context = sdk.session.SdkManager.getInstance().mContext;
            int androidIdEnabled = 1;
            try {
                json.put("platform", 1);
                json.put("os_vn", f.d.d.f.o.e_2.n());
                json.put("os_vc", f.d.d.f.o.e_2.l());
                json.put("package_name", f.d.d.f.o.e_2.q(context));
                json.put("app_vn", f.d.d.f.o.e_2.m(context));
                json.put("app_vc", f.d.d.f.o.e_2.k(context));
                json.put("brand", f.d.d.f.o.e_2.i());
                json.put("model", f.d.d.f.o.e_2.f());
                json.put("screen", f.d.d.f.o.e_2.o(context));
                json.put("network_type", String.valueOf(f.d.d.f.o.e_2.u(context)));
                json.put("mnc", f.d.d.f.o.e_2.d());
                json.put("mcc", f.d.d.f.o.e_2.a());
                json.put("language", f.d.d.f.o.e_2.g(context));
                json.put("timezone", f.d.d.f.o.e_2.j());
                json.put("sdk_ver", "UA_5.7.5");
                json.put("gp_ver", f.d.d.f.o.e_2.v(context));
                json.put("ua", f.d.d.f.o.e_2.t());
                json.put("orient", f.d.d.f.o.e_2.h(context));
                json.put("system", 1);
                if (!TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getChannel())) {
                    json.put("channel", sdk.session.SdkManager.getInstance().getChannel());
                }
                if (!TextUtils.isEmpty(sdk.session.SdkManager.getInstance().getSubChannel())) {
                    json.put("sub_channel", sdk.session.SdkManager.getInstance().getSubChannel());
                }
                json.put("upid", sdk.session.SdkManager.getInstance().getUserId());
                json.put("ps_id", sdk.session.SdkManager.getInstance().getSessionId());
            } catch (Exception ignored) {
            }
            Context appContext = sdk.session.SdkManager.getInstance().mContext;
            JSONObject extraJson = new JSONObject();
            // The strategy lookup sits outside every try, so an exception from it propagates to
            // the caller.
            f.d.d.e.a strategy = f.d.d.e.c_2.a(appContext).d(sdk.session.SdkManager.getInstance().getAppId());
            try {
                String strategyConfig;
                // A null strategy is treated like an empty config string, which keeps android_id
                // enabled.
                if (strategy != null) {
                    strategyConfig = strategy.u;
                } else {
                    strategyConfig = "";
                }
                if (!TextUtils.isEmpty(strategyConfig)) {
                    try {
                        // The strategy string u is parsed as JSON; a non-null "a" whose integer
                        // value is not 1 disables android_id. Examples: {"a":0} blanks it, while
                        // {"a":1}, {} or text that fails to parse keep it.
                        JSONObject idStrategy = new JSONObject(strategyConfig);
                        if (!idStrategy.isNull("a") && idStrategy.optInt("a") != 1) {
                            androidIdEnabled = 0;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // With android_id disabled the key is still sent, holding an empty string.
                extraJson.put("android_id", androidIdEnabled != 0 ? f.d.d.f.o.e_2.e(appContext) : "");
                extraJson.put("gaid", f.d.d.f.o.e_2.p());
                // When a handler is present it may add its own keys to the extra object before
                // is_cn_sdk is written as "1"; without one, is_cn_sdk is "0".
                f.d.d.c.o deviceInfoHandler = sdk.session.SdkManager.getInstance().getChinaSdkHandler();
                if (deviceInfoHandler != null) {
                    deviceInfoHandler.fillRequestData(extraJson, strategy);
                    extraJson.put("is_cn_sdk", "1");
                } else {
                    extraJson.put("is_cn_sdk", "0");
                }
                String installSource = f.d.d.f.o.e_2.r(appContext);
                extraJson.put("it_src", !TextUtils.isEmpty(installSource) ? installSource : "");
            } catch (Exception ignored) {
            }
            try {
                // app_id is written before the merge, so an extra key with the same name replaces
                // it; likewise every extra key overwrites a base key of the same name.
                json.put("app_id", sdk.session.SdkManager.getInstance().getAppId());
                Iterator<String> keys = extraJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, extraJson.opt(key));
                }
            } catch (JSONException ignored) {
            }
            return json;
        }

        /**
         * Stores the four integers as strings in a fixed-code event and queues it.
         */
        public static void reportCountEvent(int type, int size, int count, int networkType) {
            f$l event = new f$l();
            event.a = "1004641";
            event.k = String.valueOf(type);
            event.l = String.valueOf(size);
            event.m = String.valueOf(count);
            event.n = String.valueOf(networkType);
            sendEvent(event);
        }

        /**
         * Appends one line "millis title msg" to the crash_history file in the files directory,
         * writing null arguments as the text "null". Example: title "Boot", msg "failed" at time
         * 123 appends "123 Boot failed" and a newline. Write failures are printed, not thrown.
         */
        public static void writeCrashHistory(Context context, String title, String msg) {
            try {
                String line = new StringBuilder().append(System.currentTimeMillis()).append(" ")
                        .append(title == null ? "null" : title).append(" ")
                        .append(msg == null ? "null" : msg).append("\n")
                        .toString();
                writeStringToFile(new File(getFilesDirPath(context), "crash_history"), line, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Queues a fixed-code event with both timestamps and their difference. Example: start 1000
         * and end 1250 record duration "250"; an end before the start gives a negative value.
         */
        public static void reportTimeEvent(int type, long startTime, long endTime, String detail) {
            f$l event = new f$l();
            event.a = "1004644";
            event.d = detail;
            event.k = String.valueOf(type);
            event.l = String.valueOf(startTime);
            event.m = String.valueOf(endTime);
            event.n = String.valueOf(endTime - startTime);
            sendEvent(event);
        }

        /**
         * Returns true when the package manager resolves the name. Only NameNotFoundException maps
         * to false; any other exception from the package manager propagates, unlike
         * isPackageInstalledSafe which catches every Throwable. A null context or empty name
         * returns false without a lookup.
         */
        public static boolean isPackageInstalled(Context context, String packageName) {
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 8192);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
            return false;
        }

        /**
         * Builds the runnable from the offer, network firm id and callback, then runs it at once
         * when already on the main looper's thread; otherwise it hands it to the same dispatcher
         * that sendEvent uses.
         */
        public static void runOrPost(int networkFirmId, f$m offer, @NonNull f.d.b.c.g_2 callback) {
            f.d.b.a.e_2 runnable = new f.d.b.a.e_2(offer, networkFirmId, callback);
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run();
                return;
            }
            f.d.d.f.o.b.c_2.a().c(runnable);
        }

        /**
         * Joins five values with '&': two helper values, the user id, the current time in millis
         * and a random number from 0 to 9999, then passes the string through f.d.d.f.o.f_2.a. The
         * time and random parts make each call's input different even for the same device.
         */
        public static String buildAuthToken(Context context) {
            String upId = sdk.session.SdkManager.getInstance().getUserId();
            return f.d.d.f.o.f_2.a(new StringBuffer()
                    .append(f.d.d.f.o.e_2.e(context))
                    .append("&").append(f.d.d.f.o.e_2.p())
                    .append("&").append(upId)
                    .append("&").append(System.currentTimeMillis())
                    .append("&").append(new Random().nextInt(10000))
                    .toString());
        }

        /**
         * Calls InitEntry only while JLibrary.context is null, so repeat calls are skipped once
         * that field has been set.
         */
        public static void initMiitLibrary(Context context) {
            if (JLibrary.context == null) {
                JLibrary.InitEntry(context);
            }
        }

        /**
         * Returns true if any network, not only the active one, is connected or still connecting.
         * A missing ConnectivityManager, no networks, or any Throwable all give false, the
         * Throwable being logged.
         */
        public static boolean isNetworkConnected(Context context) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    return false;
                }
                NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                if (networkInfo != null) {
                    for (NetworkInfo ni : networkInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED
                                || ni.getState() == NetworkInfo.State.CONNECTING) {
                            return true;
                        }
                    }
                }
            } catch (Throwable e) {
                Log.e("ignored", e.toString());
            }
            return false;
        }

        /**
         * Only type 1 stores the data, under "tnc_config"; any other type passes an empty map on
         * to the store. The data is logged before saving and every exception is swallowed.
         */
        public static void saveTncConfig(Context context, int type, String data) {
            try {
                Map datas = new LinkedHashMap<>();
                if (type == 1) {
                    datas.put("tnc_config", data);
                }
                f.g.d.b.g.b.a("MultiProcessFileUtils", "saveData = " + data);
                f.g.d.b.c_2.a().a(context, datas);
            } catch (Exception ignored) {
            }
        }

        /**
         * Returns false for an empty path, a missing file or a failed delete, so true means the
         * file existed and is now gone.
         */
        public static boolean deleteFileIfExists(String filePath) {
            if (TextUtils.isEmpty(filePath))
                return false;
            File file = new File(filePath);
            if (file.exists()) {
                if (file.delete()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Writes, into the tracking record, each counter of the format plus one and each counter
         * of this placement plus one, i.e. the counts as they would stand including this one.
         * Example: format totals 5 and 5 with placement counts 2 and 4 set R 6, S 6, T 3, U 5; a
         * placement with no counter gets T and U of 1.
         */
        public static void updateFrequencyCounters(Context context, f$i placementTrackingInfo) {
            System.currentTimeMillis();

            // The record's c field is parsed as the format number; a non-numeric value throws
            // NumberFormatException to the caller.
            HashMap<String, f$c0> freqMap =
                    (HashMap) f.d.d.a.b.a(context).d(Integer.parseInt(placementTrackingInfo.c));

            int allAdsTotal = 0;
            int allHitsTotal = 0;
            for (f$c0 counter : freqMap.values()) {
                allAdsTotal += counter.a;
                allHitsTotal += counter.b;
            }
            f$c0 placementFreq = freqMap.get(placementTrackingInfo.a);

            placementTrackingInfo.R = allAdsTotal + 1;
            placementTrackingInfo.S = allHitsTotal + 1;
            placementTrackingInfo.T = placementFreq != null ? placementFreq.a + 1 : 1;
            placementTrackingInfo.U = placementFreq != null ? placementFreq.b + 1 : 1;

            System.currentTimeMillis();
        }

        /**
         * Returns the default on a null context or on any Exception or Error, which includes the
         * ClassCastException SharedPreferences throws when the key holds a non-int value.
         */
        public static int getSharedInt(Context context, String name, String key, int defaultValue) {
            if (context == null) {
                return defaultValue;
            }
            try {
                return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defaultValue);
            } catch (Exception | Error e) {
                return defaultValue;
            }
        }

        /**
         * Either starts the already installed app or prepares and queues a download for it. On the
         * download path the runnable from the offer runs first, a download record is built, stale
         * files in the download folder are removed, and only then is the record handed to the
         * manager through e().
         */
        public static void launchOrInstallApp(Context context, f$n adRequest, f$m offer, String deeplink,
                f.d.b.c.e_2 clickResult) {
            // An absent click result or empty b field becomes an empty string in the download
            // record.
            String clickRes = clickResult != null && !TextUtils.isEmpty(clickResult.b) ? clickResult.b : "";
            f.d.c.c.a.a(context);
            f.d.b.a.d_2 downloadRunnable = new f.d.b.a.d_2(offer, context);
            if (isPackageInstalled(context, offer.o())) {
                String packageName = offer.o();
                try {
                    // A missing launch intent, e.g. an app without a launcher activity, silently
                    // does nothing; NEW_TASK is needed because the context need not be an
                    // Activity.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntent);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                downloadRunnable.run();
                a$f downloadInfo = new a$f();
                // The record's key comes from f.d.d.f.o.f_2.a applied to the concatenation of
                // three offer and request strings, so the same offer in the same request yields
                // the same key.
                downloadInfo.k = f.d.d.f.o.f_2.a(offer.c() + adRequest.c + offer.n());
                downloadInfo.a_4 = adRequest.d;
                downloadInfo.f_3 = offer.c();
                downloadInfo.b = deeplink;
                downloadInfo.j = clickRes;
                downloadInfo.e = offer.o();
                downloadInfo.c = offer.e();
                // Converts 50 dp to pixels for the icon; at density 2.0 this is 100, giving a 100
                // by 100 request.
                int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F,
                        context.getResources().getDisplayMetrics());
                downloadInfo.d = f.d.d.f.a0.d_2.c(context).a(new f.d.d.f.a0.h_2(1, offer.g()), iconSize, iconSize);
                f.d.c.c.a downloadManager = f.d.c.c.a.a(context);
                // A positive value from the request setting replaces the manager's h, which the
                // cleanup below then uses as the keep time; zero or negative keeps the manager's
                // existing value.
                long expireTime = adRequest.j.p();
                if (expireTime > 0L) {
                    downloadManager.h = expireTime;
                }
                f.d.c.c.a cleanManager = f.d.c.c.a.a(context);
                try {
                    String downloadDir = f.d.c.c.e.a.b();
                    if (!TextUtils.isEmpty(downloadDir)) {
                        File[] files = new File(downloadDir).listFiles();
                        // Files are collected first and deleted after the scan, so the listing is
                        // not changed while it is being walked.
                        if (files != null && files.length != 0) {
                            ArrayList expiredFiles = new ArrayList<>();
                            long currentTimeMillis = System.currentTimeMillis();
                            long keepTime = cleanManager.h;
                            int length = files.length;
                            for (int i = 0; i < length; i++) {
                                File file = files[i];
                                // An .apk whose package is already installed is removed regardless
                                // of age; an .apk whose package cannot be read, or that is not
                                // installed, falls through to the age test like any other file.
                                if (file.getName().endsWith(".apk")) {
                                    Context managerContext = cleanManager.a_4;
                                    String apkPackage;
                                    boolean installed;
                                    if (managerContext != null
                                            && !TextUtils.isEmpty(apkPackage = getApkPackageName(managerContext, file))) {
                                        installed = isPackageInstalled(managerContext, apkPackage);
                                    } else {
                                        installed = false;
                                    }
                                    if (installed) {
                                        expiredFiles.add(file);
                                        continue;
                                    }
                                }
                                // A file is stale when its modification time plus the keep time is
                                // before now. Example: a keep time of 86400000 ms removes a file
                                // last modified 25 hours ago but keeps one from 23 hours ago.
                                if (file.lastModified() + keepTime < currentTimeMillis) {
                                    expiredFiles.add(file);
                                }
                            }
                            int size = expiredFiles.size();
                            for (int i = 0; i < size; i++) {
                                Log.i(f.d.c.c.a.l, "clean expired file -> " + ((File) expiredFiles.get(i)).getName());
                                ((File) expiredFiles.get(i)).delete();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                f.d.c.c.a.a(context).e(downloadInfo);
            }
        }

        /**
         * A null context returns null, whereas a failed read returns the supplied default.
         */
        public static String getSharedString(Context context, String name, String key, String defaultValue) {
            if (context == null) {
                return null;
            }
            try {
                return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
            } catch (Exception | Error e) {
                return defaultValue;
            }
        }

        /**
         * NEW_TASK with CLEAR_TASK starts the viewer in a fresh task; a missing handler or bad URL
         * is printed rather than thrown.
         */
        public static void openUrlInBrowser(Context context, String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns only the identifier keys, built with the same android_id rule as
         * buildRequestJson, without any device or app keys. The strategy lookup runs outside the
         * try, so its exceptions reach the caller; a failure inside the try returns whatever keys
         * were already added.
         */
        public static JSONObject buildAdRequestJson() {
            Context context = sdk.session.SdkManager.getInstance().mContext;
            JSONObject extraJson = new JSONObject();

            f.d.d.e.a requestConfig = f.d.d.e.c_2.a(context).d(sdk.session.SdkManager.getInstance().getAppId());
            try {
                String strategyConfig = requestConfig != null ? requestConfig.u : "";
                int androidIdEnabled = 1;
                if (!TextUtils.isEmpty(strategyConfig)) {
                    try {
                        JSONObject idStrategy = new JSONObject(strategyConfig);
                        if (!idStrategy.isNull("a") && idStrategy.optInt("a") != 1) {
                            androidIdEnabled = 0;
                        }
                    } catch (Exception ignored) {
                    }
                }
                extraJson.put("android_id", androidIdEnabled != 0 ? f.d.d.f.o.e_2.e(context) : "");

                extraJson.put("gaid", f.d.d.f.o.e_2.p());

                f.d.d.c.o deviceInfoHandler = sdk.session.SdkManager.getInstance().getChinaSdkHandler();
                if (deviceInfoHandler != null) {
                    deviceInfoHandler.fillRequestData(extraJson, requestConfig);
                    extraJson.put("is_cn_sdk", "1");
                } else {
                    extraJson.put("is_cn_sdk", "0");
                }

                String installSource = f.d.d.f.o.e_2.r(context);
                extraJson.put("it_src", !TextUtils.isEmpty(installSource) ? installSource : "");
            } catch (Exception ignored) {
            }
            return extraJson;
        }

        /**
         * apply() writes asynchronously, so a read straight after sees the removal in memory but
         * the file may not yet be updated.
         */
        public static void removeSharedPreference(Context context, String name, String key) {
            if (context == null) {
                return;
            }
            try {
                context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
            } catch (Exception | Error ignored) {
            }
        }

        /**
         * Copies tracking fields and the error's a_4, c and d into a fixed-code event and queues
         * it. There is no try here, so a null tracking record or error throws to the caller.
         */
        public static void reportAdLoadResult(f$i showingAdTrackingInfo, f.d.d.c.m failError) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004636";
            monitorEvent.b = showingAdTrackingInfo.b;
            monitorEvent.c = showingAdTrackingInfo.a;
            monitorEvent.f = String.valueOf(showingAdTrackingInfo.h);
            monitorEvent.i = String.valueOf(showingAdTrackingInfo.o);
            monitorEvent.j = String.valueOf(showingAdTrackingInfo.g);
            monitorEvent.k = String.valueOf(showingAdTrackingInfo.i);
            monitorEvent.l = showingAdTrackingInfo.u;
            monitorEvent.m = String.valueOf(showingAdTrackingInfo.q);
            monitorEvent.n = failError.a_4;
            monitorEvent.o = failError.c;
            monitorEvent.p = failError.d;
            // Field h comes from the cached strategy for the placement, or an empty string when
            // none is cached; the same lookup appears in the other report methods.
            f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(showingAdTrackingInfo.a);
            monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
            monitorEvent.v = showingAdTrackingInfo.c;
            sendEvent(monitorEvent);
        }

        /**
         * Stores asynchronously via apply(); a null context or any failure leaves preferences
         * untouched.
         */
        public static void putSharedInt(Context context, String name, String key, int value) {
            if (context == null) {
                return;
            }
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                editor.putInt(key, value);
                editor.apply();
            } catch (Exception | Error ignored) {
            }
        }

        /**
         * Wraps the event in an l$j runnable and hands it to the dispatcher, so every report
         * method returns without waiting for the event to be sent.
         */
        public static void sendEvent(f$l monitorEvent) {
            f.d.d.f.o.b.c_2.a().c(new l$j(monitorEvent));
        }

        /**
         * Same contract as putSharedInt, for a long value.
         */
        public static void putSharedLong(Context context, String name, String key, long value) {
            if (context == null) {
                return;
            }
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                editor.putLong(key, value);
                editor.apply();
            } catch (Exception | Error ignored) {
            }
        }

        /**
         * Opens the given link in a new task.
         *
         * @param context   the context
         * @param url       the link to open
         * @param isInstall whether to post the fallback action when no activity handles the link
         * @return whether the link was opened
         */
        public static boolean openDeepLink(Context context, String url, boolean isInstall) {
            // The Uri is parsed from the text; a null url makes Uri.parse throw, which lands in
            // the catch below and returns false.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                if (isInstall) {
                    sdk.session.SdkManager.getInstance().runOnMain(new f.d.b.a.i_2(context));
                }
                return false;
            }
        }

        /**
         * The value goes through String.valueOf, so a null value is stored as the text "null", not
         * removed.
         */
        public static void putSharedString(Context context, String name, String key, String value) {
            if (context == null) {
                return;
            }
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                editor.putString(key, String.valueOf(value));
                editor.apply();
            } catch (Exception | Error ignored) {
            }
        }

        /**
         * Matches exact uppercase names only, so "post" returns false; a null method throws
         * NullPointerException.
         */
        public static boolean isBodyMethod(String method) {
            return method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                    || method.equals("PROPPATCH") || method.equals("REPORT");
        }

        /**
         * The whole build and send is inside a catch of Throwable, so a bad record never
         * interrupts the click flow.
         */
        public static void reportAdClick(f$i showingAdTrackingInfo) {
            try {
                f$l monitorEvent = new f$l();
                monitorEvent.a = "1004640";
                monitorEvent.b = showingAdTrackingInfo.b;
                monitorEvent.f = String.valueOf(showingAdTrackingInfo.h);
                monitorEvent.j = String.valueOf(showingAdTrackingInfo.g);
                monitorEvent.c = showingAdTrackingInfo.a;
                monitorEvent.k = String.valueOf(showingAdTrackingInfo.i);
                monitorEvent.l = showingAdTrackingInfo.u;
                monitorEvent.m = String.valueOf(showingAdTrackingInfo.p);
                monitorEvent.n = String.valueOf(showingAdTrackingInfo.s);
                monitorEvent.o = String.valueOf(showingAdTrackingInfo.t);
                monitorEvent.v = showingAdTrackingInfo.c;
                sendEvent(monitorEvent);
            } catch (Throwable ignored) {
            }
        }

        /**
         * getSystemService runs outside the try; a missing WifiManager, no connection info or any
         * exception from the query returns null.
         */
        public static String getWifiBssid(Context context) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return null;
            }
            try {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    return info.getBSSID();
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Forwards the record's fields to reportWaterfallEvent, passing candidateIndex as the
         * status and timeout as the load time, which is recorded only when that status is 0.
         */
        public static void reportAdEvent(f$i showingPlacementAds, int candidateIndex, f.d.d.c.m failError,
                long timeout) {
            try {
                reportWaterfallEvent(
                        showingPlacementAds.b, showingPlacementAds.a,
                        showingPlacementAds.h,
                        showingPlacementAds.o, showingPlacementAds.i,
                        showingPlacementAds.u, showingPlacementAds.c,
                        showingPlacementAds.p,
                        candidateIndex,
                        failError, showingPlacementAds.B, showingPlacementAds.C,
                        timeout,
                        showingPlacementAds.g);
            } catch (Throwable ignored) {
            }
        }

        /**
         * Maps the codes "0" to "4" to format names and anything else to an empty string; a null
         * code throws because the switch calls hashCode on it.
         */
        public static String getPlacementFormatName(String adType) {
            switch (adType) {
                case "0":
                    return "Native";
                case "1":
                    return "RewardedVideo";
                case "2":
                    return "Banner";
                case "3":
                    return "Interstitial";
                case "4":
                    return "Splash";
                default:
                    return "";
            }
        }

        /**
         * p is "0" when the failing placement is the one in the record and "1" otherwise;
         * TextUtils.equals counts two nulls as equal.
         */
        public static void reportAdError(f$i showingAdTrackingInfo, int code, String msg, String placementId) {
            try {
                f$l monitorEvent = new f$l();
                monitorEvent.a = "1004633";
                monitorEvent.b = showingAdTrackingInfo.b;
                monitorEvent.c = showingAdTrackingInfo.a;
                monitorEvent.f = String.valueOf(showingAdTrackingInfo.h);
                monitorEvent.i = String.valueOf(showingAdTrackingInfo.o);
                monitorEvent.j = String.valueOf(showingAdTrackingInfo.g);
                monitorEvent.k = String.valueOf(code);
                monitorEvent.l = msg;
                monitorEvent.o = placementId;
                if (TextUtils.equals(placementId, showingAdTrackingInfo.b)) {
                    monitorEvent.p = "0";
                } else {
                    monitorEvent.p = "1";
                }
                f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(showingAdTrackingInfo.a);
                monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
                monitorEvent.v = showingAdTrackingInfo.c;
                sendEvent(monitorEvent);
            } catch (Throwable ignored) {
            }
        }

        /**
         * Reads the file line by line and joins the lines with no separator, so "a\nb\n" becomes
         * "ab". An empty or null path returns null; a missing file throws FileNotFoundException to
         * the caller.
         */
        public static String readFileToString(String path) throws IOException {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                BufferedReader reader = null;
                StringBuilder sb = new StringBuilder();
                try {
                    reader = new BufferedReader(new FileReader(file));
                    String line;

                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    // close failures are swallowed, including the case where the reader was never
                    // opened, so the original read exception is the one that propagates.
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }

                return sb.toString();
            }

            return null;
        }

        /**
         * The error's code and a_4 are added only when an error is given, so a success report
         * carries neither.
         */
        public static void reportPlacementRequest(f$i trackingInfo, f.d.d.c.m error) {
            try {
                f$l monitorEvent = new f$l();
                monitorEvent.a = "1004630";
                monitorEvent.b = trackingInfo.b;
                monitorEvent.c = trackingInfo.a;
                monitorEvent.j = String.valueOf(trackingInfo.g);
                monitorEvent.f = String.valueOf(trackingInfo.h);
                monitorEvent.i = String.valueOf(trackingInfo.o);
                f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(trackingInfo.a);
                monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
                if (error != null) {
                    monitorEvent.k = error.a();
                    monitorEvent.l = error.a_4;
                }
                monitorEvent.v = trackingInfo.c;
                sendEvent(monitorEvent);
            } catch (Throwable ignored) {
            }
        }

        /**
         * Returns "wifi", a mobile generation from getMobileTypeName, or null for no active
         * network, an unavailable one, or any other type. A SecurityException is passed to l0.b;
         * any other Throwable, including a null ConnectivityManager, is swallowed and yields null.
         */
        public static String getNetworkType2(Context context) {
            String netTypeStr = null;
            NetworkInfo info = null;
            try {
                ConnectivityManager conn = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                info = conn.getActiveNetworkInfo();
            } catch (SecurityException e) {
                l0.b(e);
            } catch (Throwable ignored) {
            }

            if (info != null && info.isAvailable()) {
                int netType = info.getType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    netTypeStr = "wifi";
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    netTypeStr = getMobileTypeName(context);
                }
            }
            return netTypeStr;
        }

        /**
         * Buckets the telephony network type into "2g", "3g" or "4g", with any unlisted type,
         * including newer ones, reported as "mobile". Raw numbers 16 to 19 appear where the inline
         * comments name the constants. A null TelephonyManager throws to the caller.
         */
        private static String getMobileTypeName(Context context) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case 16://NETWORK_TYPE_GSM
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case 17://NETWORK_TYPE_TD_SCDMA
                    return "3g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                case 18://NETWORK_TYPE_IWLAN
                case 19://NETWORK_TYPE_LTE_CA
                    return "4g";
                default:
                    return "mobile";
            }
        }

        /**
         * Reports a unit group outcome with position fixed at -1 and load time 0, so the load time
         * is never recorded even when orderNumber is 0.
         */
        public static void reportAdWaterfall(f$i trackingInfo, f.d.d.e.d_2.a unitGroup, int orderNumber,
                f.d.d.c.m error) {
            try {
                reportWaterfallEvent(trackingInfo.b,
                        trackingInfo.a,
                        trackingInfo.h, trackingInfo.o,
                        unitGroup.b, unitGroup.t,
                        trackingInfo.c,
                        -1,
                        orderNumber, error, unitGroup.m,
                        unitGroup.l, 0L, trackingInfo.g);
            } catch (Throwable ignored) {
            }
        }

        /**
         * Renders entries in keySet order as "key=value" joined by ", ". Example: a bundle holding
         * a=1 and b=[1,2] becomes "Bundle { a=1, b=[1, 2] }"; an empty bundle is "Bundle {}".
         * Nested bundles are rendered recursively, and a bundle that contains itself directly
         * prints "(this Bundle)" instead of recursing.
         */
        public static String bundleToString(Bundle bundle) {
            Iterator<String> iterator = bundle.keySet().iterator();
            if (!iterator.hasNext()) {
                return "Bundle {}";
            }

            StringBuilder sb = new StringBuilder(128);

            sb.append("Bundle { ");
            while (true) {
                String key = iterator.next();
                Object value = bundle.get(key);
                sb.append(key).append('=');
                if (value instanceof Bundle) {
                    sb.append(value == bundle ? "(this Bundle)" : bundleToString((Bundle) value));
                } else {
                    // Non-bundle values go through formatObject with type -1, which formats
                    // arrays, throwables, bundles and intents and uses toString for the rest.
                    sb.append(value == null ? "null" : formatObject(value, -1));
                }
                if (!iterator.hasNext()) {
                    return sb.append(" }").toString();
                }
                sb.append(',').append(' ');
            }
        }

        /**
         * Queues a request event built from the record's fields and the given SDK version.
         */
        public static void reportAdRequest(f$i trackingInfo, String sdkVersion) {
            try {
                f$l monitorEvent = new f$l();
                monitorEvent.a = "1004639";
                monitorEvent.b = trackingInfo.b;
                monitorEvent.c = trackingInfo.a;
                monitorEvent.j = String.valueOf(trackingInfo.g);
                monitorEvent.f = String.valueOf(trackingInfo.h);
                monitorEvent.k = String.valueOf(trackingInfo.i);
                monitorEvent.l = trackingInfo.u;
                monitorEvent.m = String.valueOf(trackingInfo.p);
                monitorEvent.n = sdkVersion;
                monitorEvent.v = trackingInfo.c;
                sendEvent(monitorEvent);
            } catch (Throwable ignored) {
            }
        }

        /**
         * Parses the file written by writeDumpConfig back into a config object. A missing url
         * becomes "", a missing or non-object body becomes null and encrypt defaults to false. Any
         * failure, including a null path whose text is null, returns null.
         */
        public static f.g.e.a.e.c_2 readDumpConfig(String path) {
            try {
                String content = readFileToString(path);
                JSONObject json = new JSONObject(content);
                f.g.e.a.e.c_2 config = new f.g.e.a.e.c_2();
                config.a = json.optString("url");
                config.b = json.optJSONObject("body");
                json.optString("dump_file");
                config.c = json.optBoolean("encrypt", false);
                return config;
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * Logs a JSON summary of the record only when f.d.d.c.k.e() is true and a record is given;
         * "isDefault" is added only when the record's r flag is set. Errors while filling are
         * swallowed and the partial JSON is still printed.
         */
        public static void logAdEvent(final f$i sdkInfo, String action, String result, String msg) {
            if (f.d.d.c.k.e() && sdkInfo != null) {
                JSONObject json = new JSONObject();
                try {
                    if (sdkInfo.r) {
                        json.put("isDefault", true);
                    }
                    json.put("placementId", sdkInfo.a);
                    json.put("adType", sdkInfo.a());
                    json.put("action", action);
                    json.put("refresh", sdkInfo.o);
                    json.put("result", result);
                    json.put("position", sdkInfo.p);
                    json.put("networkType", sdkInfo.i);
                    json.put("networkName", sdkInfo.f);
                    json.put("networkVersion", sdkInfo.z);
                    json.put("networkUnit", sdkInfo.j);
                    json.put("isHB", sdkInfo.B);
                    json.put("msg", msg);
                    json.put("hourly_frequency", sdkInfo.k);
                    json.put("daily_frequency", sdkInfo.l);
                    json.put("network_list", sdkInfo.m);
                    json.put("request_network_num", sdkInfo.n);
                    json.put("handle_class", sdkInfo.V);
                } catch (Throwable ignored) {
                }
                sdk.session.SdkManager.getInstance();
                String networkTag = f.d.d.f.b.d_2.a;
                sdk.session.SdkManager.printLog("anythink_network", json.toString());
            }
        }

        /**
         * Same result mapping as getNetworkType2, but only SecurityException is caught, so a null
         * ConnectivityManager throws NullPointerException to the caller.
         */
        public static String getNetworkType(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            String netTypeStr = null;
            NetworkInfo info;
            try {
                info = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Reports the exception through f.g.b.f.f_2.b and continues with no network info,
                // which makes the result null.
                f.g.b.f.f_2.b(e);
                info = null;
            }
            if (info != null && info.isAvailable()) {
                int netType = info.getType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    netTypeStr = "wifi";
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    netTypeStr = getMobileTypeName(context);
                }
            }
            return netTypeStr;
        }

        /**
         * Records success as "1" or "0"; this method has no try, so a null record throws to the
         * caller.
         */
        public static void reportAdShowResult(f$i trackingInfo, boolean success) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004634";
            monitorEvent.b = trackingInfo.b;
            monitorEvent.c = trackingInfo.a;
            monitorEvent.f = String.valueOf(trackingInfo.h);
            monitorEvent.i = String.valueOf(trackingInfo.o);
            monitorEvent.j = String.valueOf(trackingInfo.g);
            monitorEvent.k = String.valueOf(trackingInfo.i);
            monitorEvent.l = trackingInfo.u;
            monitorEvent.m = String.valueOf(trackingInfo.q);
            monitorEvent.n = success ? "1" : "0";
            monitorEvent.o = String.valueOf(trackingInfo.E);
            f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(trackingInfo.a);
            monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
            monitorEvent.v = trackingInfo.c;
            sendEvent(monitorEvent);
        }

        /**
         * Reads two system properties by reflection and falls back to TelephonyManager slots.
         * Example: "111,222" gives imei1 111 and imei2 222; "111" gives imei1 111 and imei2 from
         * slot 1; an empty value fills both from slots 0 and 1. Any failure returns the map with
         * whatever keys were set before it.
         */
        @TargetApi(23)
        public static Map<String, String> getImeiMapLegacy(Context context) {
            Map<String, String> imeiMap = new HashMap<>();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                Method getProperty = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
                // Passing null as the receiver works because SystemProperties.get is static.
                String imeiArray = (String) getProperty.invoke(null, "ril.gsm.imei", "");
                imeiMap.put("meid", (String) getProperty.invoke(null, "ril.cdma.meid", ""));
                if (!TextUtils.isEmpty(imeiArray)) {
                    String[] imeis = imeiArray.split(",");
                    // split never returns null, but "," alone splits to an empty array, which
                    // takes the slot fallback branch.
                    if (imeis != null && imeis.length > 0) {
                        imeiMap.put("imei1", imeis[0]);
                        if (imeis.length > 1) {
                            imeiMap.put("imei2", imeis[1]);
                        } else {
                            imeiMap.put("imei2", tm.getDeviceId(1));
                        }
                    } else {
                        imeiMap.put("imei1", tm.getDeviceId(0));
                        imeiMap.put("imei2", tm.getDeviceId(1));
                    }
                } else {
                    imeiMap.put("imei1", tm.getDeviceId(0));
                    imeiMap.put("imei2", tm.getDeviceId(1));
                }
            } catch (Throwable ignored) {
            }
            return imeiMap;
        }

        /**
         * Wraps all arguments in an l$i runnable and hands it to the dispatcher; failures while
         * creating or queuing it are swallowed.
         */
        public static void postAdSdkEvent(f$i showingAdTrackingInfo, boolean isSuccess, int page, int tabIndex,
                String error, int errorCode, String entrance, String pkg, String url, boolean isCustom,
                String message) {
            try {
                f.d.d.f.o.b.c_2.a().c(new l$i(showingAdTrackingInfo, isSuccess, page, tabIndex, error,
                        errorCode, entrance, pkg, url, isCustom, message));
            } catch (Exception ignored) {
            }
        }

        /**
         * True for the body methods plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK, by exact
         * uppercase match.
         */
        public static boolean isSpecialMethodOrNot(String method) {
            return isBodyMethod(method) || method.equals("OPTIONS") || method.equals("DELETE")
                    || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
        }

        /**
         * Records both timestamps, their difference and a "1" or "0" success flag; everything is
         * inside a catch of Throwable.
         */
        public static void reportAdShowTime(f$i trackingInfo, boolean success, long startTime, long endTime) {
            try {
                f$l monitorEvent = new f$l();
                monitorEvent.a = "1004643";
                monitorEvent.b = trackingInfo.b;
                monitorEvent.c = trackingInfo.a;
                monitorEvent.f = String.valueOf(trackingInfo.h);
                monitorEvent.i = String.valueOf(trackingInfo.o);
                monitorEvent.j = String.valueOf(trackingInfo.g);
                monitorEvent.k = trackingInfo.c;
                monitorEvent.l = String.valueOf(startTime);
                monitorEvent.m = String.valueOf(endTime);
                monitorEvent.n = String.valueOf(endTime - startTime);
                monitorEvent.o = String.valueOf(trackingInfo.i);
                monitorEvent.p = trackingInfo.u;
                monitorEvent.q = String.valueOf(trackingInfo.q);
                monitorEvent.r = String.valueOf(trackingInfo.E);
                monitorEvent.s = success ? "1" : "0";
                f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(trackingInfo.a);
                monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
                monitorEvent.v = trackingInfo.c;
                sendEvent(monitorEvent);
            } catch (Throwable ignored) {
            }
        }

        @SuppressLint("SdCardPath")
        public static String getFilesDirPath(@NonNull Context context) {
            String filesDirPath = null;
            try {
                if (context.getFilesDir() != null) {
                    filesDirPath = context.getFilesDir().getPath();
                } else {
                    File dir = context.getDir("/data/data/" + context.getPackageName() + "/files/", 0);
                    if (dir != null) {
                        filesDirPath = dir.getPath();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (filesDirPath != null) {
                return filesDirPath;
            }
            return "/sdcard/";
        }

        /**
         * Acts only when both arguments exist and the request's setting is an f$a0. If the offer
         * has its own setting, eight values are copied from the request's setting into it and it
         * then becomes the request's setting; otherwise the request's setting is given to the
         * offer.
         */
        public static void mergeOfferSetting(f$n adRequest, f$z offer) {
            if (adRequest != null && offer != null) {
                f$o requestSetting = adRequest.j;
                if (requestSetting != null && requestSetting instanceof f$a0) {
                    f$o offerSetting = offer.v();
                    if (offerSetting != null) {
                        offerSetting.l(requestSetting.n());
                        offerSetting.m(requestSetting.o());
                        offerSetting.g(requestSetting.i());
                        offerSetting.a(requestSetting.h());
                        offerSetting.h(requestSetting.j());
                        offerSetting.f(requestSetting.g());
                        offerSetting.a(requestSetting.d());
                        offerSetting.e(requestSetting.f());
                        adRequest.j = offerSetting;
                        return;
                    }
                    offer.a((f$a0) adRequest.j);
                }
            }
        }

        /**
         * Throws IllegalArgumentException carrying the message when the condition is false;
         * otherwise does nothing.
         */
        public static void checkArgument(boolean expression, @NonNull String message) {
            if (!expression) {
                throw new IllegalArgumentException(message);
            }
        }

        /**
         * Writes the string's bytes in the platform default charset, appending or truncating per
         * the flag. Empty content returns at once without creating the file; parent directories
         * are created first.
         */
        public static void writeStringToFile(@NonNull final File file, @NonNull String content, boolean append)
                throws IOException {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            file.getParentFile().mkdirs();
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(file, append);
                output.write(content.getBytes());
                output.flush();
            } finally {
                if (output != null) {
                    try {
                        // close failures are swallowed so they never mask an exception from write.
                        output.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        @NonNull
        public static <T> T requireNonNull(@Nullable T obj) {
            if (obj == null) {
                throw new NullPointerException("Argument must not be null");
            }
            return obj;
        }

        /**
         * Adds 0.5 before truncating to round to the nearest pixel. Example: 10 dp at density 2.75
         * is 27.5, plus 0.5 is 28.0, giving 28.
         */
        public static int dp2px(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
        }

        /**
         * Builds a JSON of the filter reason and the unit group's limits and logs it as an
         * error-level box, only when f.d.d.c.k.e() is true; every failure is swallowed.
         */
        public static void logFilterReason(String placementId, f$i trackingInfo, String reason,
                f.d.d.e.d_2.a unitGroup, int hourlyFrequency, int dailyFrequency) {
            if (f.d.d.c.k.e()) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("reason", reason);
                    json.put("placementId", placementId);
                    json.put("adtype", trackingInfo.a());
                    json.put("networkFirmId", unitGroup.b);
                    json.put("content", trackingInfo.j);
                    json.put("hourly_frequency", hourlyFrequency);
                    json.put("hourly_limit", unitGroup.e);
                    json.put("daily_frequency", dailyFrequency);
                    json.put("daily_limit", unitGroup.d);
                    json.put("pacing_limit", unitGroup.h);
                    json.put("request_fail_interval", unitGroup.C);
                    String networkTag = f.d.d.f.b.d_2.a;
                    logBox("anythink_network", json.toString(), true);
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Copies source[from, to) into a new array of length to minus from; when to runs past the
         * end, the tail is left as zeros. Example: a 4-byte source with from 2 and to 6 gives 4
         * bytes, two copied then two zeros. to before from throws IllegalArgumentException, and a
         * from past the source length makes arraycopy throw.
         */
        public static byte[] copyOfRange(byte[] source, int from, int to) {
            int length = to - from;
            if (length < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            }
            byte[] result = new byte[length];
            System.arraycopy(source, from, result, 0, Math.min(source.length - from, length));
            return result;
        }

        /**
         * Looks up a resource by the name with a fixed prefix and underscore in front, in the
         * app's own package. getIdentifier gives 0 when nothing matches, while a null context
         * gives -1.
         */
        public static int getResIdentifier(Context context, String name, final String type) {
            if (context != null) {
                final String packageNmae = context.getPackageName();
                name = "anythink" + "_" + name;
                return context.getResources().getIdentifier(name, type, packageNmae);
            }
            return -1;
        }

        /**
         * A null runnable does nothing; an empty name falls back to "TrackerDr". The runnable is
         * wrapped in f.g.a.e_2 together with the name before the thread starts.
         */
        public static void startNamedThread(@Nullable String name, Runnable runnable) {
            if (runnable == null) {
                return;
            }
            if (TextUtils.isEmpty(name)) {
                name = "TrackerDr";
            }
            new Thread(new f.g.a.e_2(runnable, name), name).start();
        }

        /**
         * Reads both slots; when both are empty, imei1 holds the MEID and imei2 is absent. Any
         * failure, e.g. missing permission, returns the map as filled so far, possibly empty.
         */
        @TargetApi(26)
        public static Map<String, String> getImeiMapApi26(Context context) {
            Map<String, String> imeiMap = new HashMap<>();
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei1 = tm.getImei(0);
                String imei2 = tm.getImei(1);
                if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
                    imeiMap.put("imei1", tm.getMeid());
                } else {
                    imeiMap.put("imei1", imei1);
                    imeiMap.put("imei2", imei2);
                }
            } catch (Throwable ignored) {
            }
            return imeiMap;
        }

        /**
         * Parses an HTTP date of the form "EEE, dd MMM yyyy HH:mm:ss zzz" in GMT with US month
         * names, returning epoch millis, or 0 after logging when the text does not parse. A new
         * formatter per call means no formatter state is shared between threads.
         */
        public static long parseDateAsEpoch(String dateStr) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format.parse(dateStr).getTime();
            } catch (Throwable e) {
                f.g.d.b.f.q.b(e, "Unable to parse dateStr: %s, falling back to 0", dateStr);
                return 0L;
            }
        }

        /**
         * Converts every argument into the string fields of a fixed-code event. Error fields are
         * empty strings when no error is given, the price goes through String.valueOf so 1.5
         * becomes "1.5", and the load time is stored only when status is 0.
         */
        public static void reportWaterfallEvent(String requestId, String placementId, int groupId, int refresh,
                int networkFirmId, String unitId, String format, int position, int status, f.d.d.c.m error,
                int bidType, double price, long loadTime, int subGroupId) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004631";
            monitorEvent.b = requestId;
            monitorEvent.c = placementId;
            monitorEvent.f = String.valueOf(groupId);
            monitorEvent.i = String.valueOf(refresh);
            monitorEvent.j = String.valueOf(subGroupId);
            monitorEvent.k = String.valueOf(networkFirmId);
            monitorEvent.l = unitId;
            monitorEvent.m = String.valueOf(position);
            monitorEvent.n = String.valueOf(status);
            monitorEvent.o = error != null ? error.c : "";
            monitorEvent.p = error != null ? error.d : "";
            monitorEvent.q = String.valueOf(bidType);
            monitorEvent.r = String.valueOf(price);
            if (status == 0) {
                monitorEvent.s = String.valueOf(loadTime);
            }
            f.d.d.e.d_2 entryCache = f.d.d.e.e_2.b(sdk.session.SdkManager.getInstance().mContext).a(placementId);
            monitorEvent.h = entryCache != null ? entryCache.w_2 : "";
            monitorEvent.v = format;
            sendEvent(monitorEvent);
        }

        /**
         * Returns the stored Application, or obtains it by calling getApplication on the object
         * from lifecycle.c() by reflection and stores it through setApplication. If it is still
         * missing afterwards it throws NullPointerException, so callers get a non-null result or
         * an exception.
         */
        public static Application getApp() {
            Application app = Utils.application;
            if (app != null) {
                return app;
            }
            f.e.a.a.v lifecycle = f.e.a.a.v.g;
            Application reflected = null;
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Object activityThread = lifecycle.c();
                Object result = activityThreadClass.getMethod("getApplication").invoke(activityThread);
                if (result != null) {
                    reflected = (Application) result;
                }
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // setApplication with null only logs, so a failed reflection leads to the throw below.
            setApplication(reflected);
            if (Utils.application == null) {
                throw new NullPointerException("reflect failed.");
            }
            Log.i("Utils", ProcessUtils.getCurrentProcessName() + " reflect app success.");
            return Utils.application;
        }

        /**
         * Returns the parsed value, or the default after printing the exception when the text is
         * not a decimal long; null text also takes the default.
         */
        public static long parseLongOr(String value, long defaultValue) {
            long d = defaultValue;
            try {
                d = Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return d;
        }

        /**
         * Queues a fixed-code event with the placement, network firm id, status and error text.
         */
        public static void reportLoadStatusEvent(String placementId, String networkFirmId, int status,
                String errorCode, String errorMsg) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004650";
            monitorEvent.c = placementId;
            monitorEvent.k = networkFirmId;
            monitorEvent.l = String.valueOf(status);
            monitorEvent.m = errorCode;
            monitorEvent.n = errorMsg;
            sendEvent(monitorEvent);
        }

        /**
         * Width in pixels of the default display from the Application's WindowManager, or -1 when
         * no WindowManager is returned.
         */
        public static int getScreenWidth() {
            WindowManager windowManager = (WindowManager) getApp().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return -1;
            }
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            return point.x;
        }

        public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
            try {
                // Each side is divided by 3 with integer division, e.g. 300 by 200 becomes 100 by
                // 66. A side under 3 pixels gives 0, so createBitmap throws and the method returns
                // null.
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth() / 3, bitmap.getHeight() / 3,
                        Bitmap.Config.ARGB_8888);
                // The source is scaled down into the output, which both paths then blur.
                new Canvas(output).drawBitmap(bitmap, null,
                        new Rect(0, 0, output.getWidth(), output.getHeight()), null);
                // On API 17 and up the downscaled copy is blurred with the intrinsic at radius 25,
                // the largest it accepts, and then darkened with translucent black; older versions
                // use stackBlur and are not darkened.
                if (Build.VERSION.SDK_INT >= 17) {
                    RenderScript script = RenderScript.create(context);
                    try {
                        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                        Allocation input = Allocation.createFromBitmap(script, output);
                        // The output allocation copies the input's type, so the blur writes a
                        // buffer of identical size and format that copyTo can put back into the
                        // bitmap.
                        Allocation result = Allocation.createTyped(script, input.getType());
                        blur.setRadius(25.0F);
                        blur.setInput(input);
                        blur.forEach(result);
                        result.copyTo(output);
                        new Canvas(output).drawColor(0x33000000);
                    } finally {
                        // The RenderScript context is released once the result is copied out, or
                        // when blurring fails.
                        script.destroy();
                    }
                } else {
                    stackBlur(output);
                }
                return output;
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Same as reportLoadStatusEvent with two additional free-text fields.
         */
        public static void reportLoadStatusDetail(String placementId, String networkFirmId, int status,
                String errorCode, String errorMsg, String extra1, String extra2) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004648";
            monitorEvent.c = placementId;
            monitorEvent.k = networkFirmId;
            monitorEvent.l = String.valueOf(status);
            monitorEvent.m = errorCode;
            monitorEvent.n = errorMsg;
            monitorEvent.o = extra1;
            monitorEvent.p = extra2;
            sendEvent(monitorEvent);
        }

        /**
         * Picks one colour set by state: the pressed set when H is true, else the selected set
         * when a is true, else the normal set. A colour of 0 counts as unset, so fully transparent
         * black can never be chosen. Both start and end must be set for a gradient, otherwise the
         * solid colour is used if set.
         */
        public static GradientDrawable createGradientDrawable(f.c.a.a.a attrs) {
            GradientDrawable drawable = new GradientDrawable();
            boolean pressed = attrs.H;
            int startColor;
            if (pressed) {
                startColor = attrs.k;
            } else if (attrs.a) {
                startColor = attrs.g;
            } else {
                startColor = attrs.d;
            }
            int centerColor;
            if (pressed) {
                centerColor = attrs.l;
            } else if (attrs.a) {
                centerColor = attrs.h;
            } else {
                centerColor = attrs.e;
            }
            int endColor;
            if (pressed) {
                endColor = attrs.m;
            } else if (attrs.a) {
                endColor = attrs.i;
            } else {
                endColor = attrs.f;
            }
            int solidColor;
            if (pressed) {
                solidColor = attrs.j;
            } else if (attrs.a) {
                solidColor = attrs.c;
            } else {
                solidColor = attrs.b;
            }
            if (startColor != 0 && endColor != 0) {
                if (centerColor != 0) {
                    drawable.setColors(new int[]{startColor, centerColor, endColor});
                } else {
                    drawable.setColors(new int[]{startColor, endColor});
                }
                int orientation = attrs.n;
                // Codes 1 to 8 select an orientation, and any other code falls back to LEFT_RIGHT,
                // the same as code 1; orientationToInt is the reverse mapping.
                drawable.setOrientation(orientation == 1 ? GradientDrawable.Orientation.LEFT_RIGHT
                        : orientation == 2 ? GradientDrawable.Orientation.RIGHT_LEFT
                        : orientation == 3 ? GradientDrawable.Orientation.TOP_BOTTOM
                        : orientation == 4 ? GradientDrawable.Orientation.BOTTOM_TOP
                        : orientation == 5 ? GradientDrawable.Orientation.TR_BL
                        : orientation == 6 ? GradientDrawable.Orientation.BR_TL
                        : orientation == 7 ? GradientDrawable.Orientation.BL_TR
                        : orientation == 8 ? GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.LEFT_RIGHT);
            } else if (solidColor != 0) {
                drawable.setColor(solidColor);
            }
            int strokeColor = attrs.a();
            float strokeWidth = attrs.b();
            // A stroke is drawn only when attrs.a() and attrs.b() are both nonzero, b() being
            // truncated to whole pixels.
            if (strokeColor != 0 && strokeWidth != 0.0F) {
                drawable.setStroke((int) strokeWidth, strokeColor);
            }
            drawable.setShape(attrs.z);
            // A nonzero t returns before corner radii are applied, so such shapes keep square
            // corners.
            if (attrs.t != 0) {
                return drawable;
            }
            float topLeft = attrs.v;
            float topRight = attrs.w;
            float bottomLeft = attrs.x;
            float bottomRight = attrs.y;
            // Per-corner radii win whenever any one is nonzero; otherwise a positive uniform
            // radius is used. Example: v 8 with the rest 0 gives radii [8,8,0,0,0,0,0,0], the
            // pairs ordered top-left, top-right, bottom-right, bottom-left as setCornerRadii
            // expects.
            if (topLeft == 0.0F && topRight == 0.0F && bottomLeft == 0.0F && bottomRight == 0.0F) {
                float radius = attrs.u;
                if (radius > 0.0F) {
                    drawable.setCornerRadius(radius);
                }
            } else {
                drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                        bottomLeft, bottomLeft});
            }
            return drawable;
        }

        /**
         * Software stack blur with a radius of 25, applied in place.
         */
        public static Bitmap stackBlur(Bitmap bitmap) {
            // Works in two passes: rows are blurred from the packed pixels into separate red,
            // green and blue arrays, then columns are blurred from those arrays back into the
            // pixels, which keep their original alpha.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int maxX = width - 1;
            int maxY = height - 1;
            int[] red = new int[pixelCount];
            int[] green = new int[pixelCount];
            int[] blue = new int[pixelCount];
            int[] offsets = new int[Math.max(width, height)];
            // The weights run 1, 2, ..., 26, ..., 2, 1, summing to 26 times 26, which is 676. The
            // largest weighted sum is 255 times 676, so a table of 256 times 676 entries turns any
            // sum into its average by lookup instead of division.
            int[] divTable = new int[173056];
            for (int i = 0; i < 173056; i++) {
                divTable[i] = i / 676;
            }
            // The 51-entry ring, 2 times 25 plus 1, holds the RGB of the pixels currently inside
            // the window.
            int[][] stack = (int[][]) Array.newInstance(int.class, 51, 3);
            int index = 0;
            int rowOffset = 0;
            for (int y = 0; y < height; y++) {
                int sumR = 0;
                int sumG = 0;
                int sumB = 0;
                int outR = 0;
                int outG = 0;
                int outB = 0;
                int inR = 0;
                int inG = 0;
                int inB = 0;
                // Fills the ring for a row, clamping positions left of the row to its first pixel.
                // The "out" sums cover the centre and left half and the "in" sums cover the right
                // half, which lets each later step update the weighted sum by subtraction and
                // addition instead of recomputing 51 products.
                for (int k = -25; k <= 25; k++) {
                    int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + index];
                    int[] entry = stack[k + 25];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    int weight = 26 - Math.abs(k);
                    sumR = entry[0] * weight + sumR;
                    sumG = entry[1] * weight + sumG;
                    sumB = entry[2] * weight + sumB;
                    if (k > 0) {
                        inR += entry[0];
                        inG += entry[1];
                        inB += entry[2];
                    } else {
                        outR += entry[0];
                        outG += entry[1];
                        outB += entry[2];
                    }
                }
                int stackPointer = 25;
                for (int x = 0; x < width; x++) {
                    // The current weighted sum is divided by 676 via the table to give this
                    // pixel's average.
                    red[index] = divTable[sumR];
                    green[index] = divTable[sumG];
                    blue[index] = divTable[sumB];
                    int newSumR = sumR - outR;
                    int newSumG = sumG - outG;
                    int newSumB = sumB - outB;
                    // The oldest ring entry, 25 slots behind the pointer, leaves the window and
                    // its slot is refilled with the pixel entering on the right.
                    int[] entry = stack[(stackPointer - 25 + 51) % 51];
                    int newOutR = outR - entry[0];
                    int newOutG = outG - entry[1];
                    int newOutB = outB - entry[2];
                    // The entering column for each x, clamped to the last column, is computed once
                    // on the first row and reused for every later row.
                    if (y == 0) {
                        offsets[x] = Math.min(x + 25 + 1, maxX);
                    }
                    int pixel = pixels[offsets[x] + rowOffset];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    int newInR = inR + entry[0];
                    int newInG = inG + entry[1];
                    int newInB = inB + entry[2];
                    sumR = newSumR + newInR;
                    sumG = newSumG + newInG;
                    sumB = newSumB + newInB;
                    stackPointer++;
                    stackPointer %= 51;
                    // After advancing, the entry now at the pointer moves from the right half to
                    // the left half, so its values shift from the "in" sums to the "out" sums.
                    int[] next = stack[stackPointer % 51];
                    outR = newOutR + next[0];
                    outG = newOutG + next[1];
                    outB = newOutB + next[2];
                    inR = newInR - next[0];
                    inG = newInG - next[1];
                    inB = newInB - next[2];
                    index++;
                }
                rowOffset += width;
            }
            // Column pass: the same sliding window runs down each column over the row-blurred
            // channel arrays.
            for (int x = 0; x < width; x++) {
                int rowStart = width * -25;
                int sumR = 0;
                int sumG = 0;
                int sumB = 0;
                int outR = 0;
                int outG = 0;
                int outB = 0;
                int inR = 0;
                int inG = 0;
                int inB = 0;
                // rowStart starts 25 rows above the top; positions above the image clamp to row 0,
                // and rowStart stops advancing at the last row, so the window's lower half repeats
                // the bottom row when the image is short.
                for (int k = -25; k <= 25; k++) {
                    int source = Math.max(0, rowStart) + x;
                    int[] entry = stack[k + 25];
                    entry[0] = red[source];
                    entry[1] = green[source];
                    entry[2] = blue[source];
                    int weight = 26 - Math.abs(k);
                    sumR = red[source] * weight + sumR;
                    sumG = green[source] * weight + sumG;
                    sumB = blue[source] * weight + sumB;
                    if (k > 0) {
                        inR += entry[0];
                        inG += entry[1];
                        inB += entry[2];
                    } else {
                        outR += entry[0];
                        outG += entry[1];
                        outB += entry[2];
                    }
                    if (k < maxY) {
                        rowStart += width;
                    }
                }
                int position = x;
                int stackPointer = 25;
                for (int y = 0; y < height; y++) {
                    // The high byte is masked in so the original alpha survives while the three
                    // colour bytes are replaced with the column averages.
                    pixels[position] = pixels[position] & ~0xffffff | divTable[sumR] << 16 | divTable[sumG] << 8
                            | divTable[sumB];
                    int newSumR = sumR - outR;
                    int newSumG = sumG - outG;
                    int newSumB = sumB - outB;
                    int[] entry = stack[(stackPointer - 25 + 51) % 51];
                    int newOutR = outR - entry[0];
                    int newOutG = outG - entry[1];
                    int newOutB = outB - entry[2];
                    // Row offsets for the entering pixel are cached on the first column, clamped
                    // to the last row, and reused by every other column.
                    if (x == 0) {
                        offsets[y] = Math.min(y + 26, maxY) * width;
                    }
                    int source = offsets[y] + x;
                    entry[0] = red[source];
                    entry[1] = green[source];
                    entry[2] = blue[source];
                    int newInR = inR + entry[0];
                    int newInG = inG + entry[1];
                    int newInB = inB + entry[2];
                    sumR = newSumR + newInR;
                    sumG = newSumG + newInG;
                    sumB = newSumB + newInB;
                    stackPointer++;
                    stackPointer %= 51;
                    int[] next = stack[stackPointer];
                    outR = newOutR + next[0];
                    outG = newOutG + next[1];
                    outB = newOutB + next[2];
                    inR = newInR - next[0];
                    inG = newInG - next[1];
                    inB = newInB - next[2];
                    position += width;
                }
            }
            // Writes the result back into the same bitmap, which must therefore be mutable; the
            // same instance is returned.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * The placement is set only when non-empty; the API name, both timestamps and their
         * difference are always recorded.
         */
        public static void reportApiTime(String apiName, String placementId, long startTime, long endTime) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004635";
            if (!TextUtils.isEmpty(placementId)) {
                monitorEvent.c = placementId;
            }
            monitorEvent.k = apiName;
            monitorEvent.l = String.valueOf(startTime);
            monitorEvent.m = String.valueOf(endTime);
            monitorEvent.n = String.valueOf(endTime - startTime);
            sendEvent(monitorEvent);
        }

        /**
         * Returns the process-wide paired cache, creating each part once with double-checked
         * locking. The memory part is registered under the key "256" with an LruCache of 256
         * entries, and the pair is registered under a key made from the two parts' toString values
         * joined by "_".
         */
        public static f.e.a.a.f_2 getDefaultCache() {
            String cacheKey = String.valueOf(256);
            Map<String, f.e.a.a.g_2> memoryCaches = f.e.a.a.g_2.c;
            f.e.a.a.g_2 memoryCache = memoryCaches.get(cacheKey);
            if (memoryCache == null) {
                synchronized (f.e.a.a.g_2.class) {
                    memoryCache = memoryCaches.get(cacheKey);
                    if (memoryCache == null) {
                        memoryCache = new f.e.a.a.g_2(cacheKey, new LruCache<>(256));
                        memoryCaches.put(cacheKey, memoryCache);
                    }
                }
            }
            f.e.a.a.d_2 diskCache = f.e.a.a.d_2.b();
            String doubleKey = diskCache.toString() + "_" + memoryCache.toString();
            Map<String, f.e.a.a.f_2> doubleCaches = f.e.a.a.f_2.c;
            f.e.a.a.f_2 doubleCache = doubleCaches.get(doubleKey);
            if (doubleCache == null) {
                synchronized (f.e.a.a.f_2.class) {
                    doubleCache = doubleCaches.get(doubleKey);
                    if (doubleCache == null) {
                        doubleCache = new f.e.a.a.f_2(memoryCache, diskCache);
                        doubleCaches.put(doubleKey, doubleCache);
                    }
                }
            }
            return doubleCache;
        }

        /**
         * Returns null only for a null descriptor. Any failure while reading, such as a missing
         * width whose null text fails to parse, is printed and the object is still returned with
         * whatever fields had been set.
         */
        public static f.d.b.a.a.f_2 extractVideoMeta(FileDescriptor fileDescriptor) {
            if (fileDescriptor == null) {
                return null;
            }

            f.d.b.a.a.f_2 videoMeta = null;

            try {
                videoMeta = new f.d.b.a.a.f_2();
                MediaMetadataRetriever meta = new MediaMetadataRetriever();
                meta.setDataSource(fileDescriptor);

                String width = meta.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = meta.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                meta.release();

                videoMeta.a = Integer.parseInt(width);
                videoMeta.b = Integer.parseInt(height);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return videoMeta;
        }

        /**
         * Requires a non-null entryCache, whose fields are read directly; a null string argument
         * is recorded as the text "null".
         */
        public static void reportNetworkFailure(String placementId, String requestId, f.d.d.e.d_2 entryCache,
                String entryCacheString) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004646";
            monitorEvent.b = placementId;
            monitorEvent.c = requestId;
            monitorEvent.f = String.valueOf(entryCache.i);
            monitorEvent.j = String.valueOf(entryCache.y);
            monitorEvent.h = entryCache.w_2;
            monitorEvent.r = String.valueOf(entryCacheString);
            sendEvent(monitorEvent);
        }

        /**
         * Maps a code to an error carrying a fixed message together with the given platform code
         * and message. Any unlisted code, including null-free but unknown text, gives code "-9999"
         * with message "unknown"; a null code throws.
         */
        public static f.d.d.c.m createError(String code, String platformCode, String platformMsg) {
            switch (code) {
                case "1001":
                    return new f.d.d.c.m("1001", "Network is unavailable.", platformCode, platformMsg);
                case "1002":
                    return new f.d.d.c.m("1002", "Server is unavailable.", platformCode, platformMsg);
                case "2001":
                    return new f.d.d.c.m("2001", "Ad load time out.", platformCode, platformMsg);
                case "2002":
                    return new f.d.d.c.m("2002", "Adapter does not exist.", platformCode, platformMsg);
                case "2003":
                    return new f.d.d.c.m("2003", "Not satisfy the Placement's Cap configuration.", platformCode,
                            platformMsg);
                case "2004":
                    return new f.d.d.c.m("2004", "Not satisfy the Placement's Placing configuration.", platformCode,
                            platformMsg);
                case "2005":
                    return new f.d.d.c.m("2005", "Placement's Ad is loading.", platformCode, platformMsg);
                case "2006":
                    return new f.d.d.c.m("2006",
                            "Please check if your network sdk version is correct and all the network plugin has been put in your package.",
                            platformCode, platformMsg);
                case "2007":
                    return new f.d.d.c.m("2007", "Not satisfy the Fail-request's Placing configuration.",
                            platformCode, platformMsg);
                case "2008":
                    return new f.d.d.c.m("2008",
                            "The placement load too frequent within the specified time period after the previous load failure.",
                            platformCode, platformMsg);
                case "2009":
                    return new f.d.d.c.m("2009", "The placement load too many times within the specified time period.",
                            platformCode, platformMsg);
                case "3001":
                    return new f.d.d.c.m("3001",
                            "Get placement strategy error, please check your network or your appid\u3001appkey and placementid is availiable.",
                            platformCode, platformMsg);
                case "3002":
                    return new f.d.d.c.m("3002", "AppId or PlacementId is empty.", platformCode, platformMsg);
                case "3003":
                    return new f.d.d.c.m("3003", "Mismatched ad placement and ad format", platformCode, platformMsg);
                case "4001":
                    return new f.d.d.c.m("4001", "Return Ad is empty.", platformCode, platformMsg);
                case "4002":
                    return new f.d.d.c.m("4002", "Context or activity has been destory.", platformCode, platformMsg);
                case "4003":
                    return new f.d.d.c.m("4003", "Placement Ads switch is close.", platformCode, platformMsg);
                case "4004":
                    return new f.d.d.c.m("4004",
                            "The placement strategy does not contain any ad sources, please check the mediation configuration in TopOn",
                            platformCode, platformMsg);
                case "4005":
                    return new f.d.d.c.m("4005", "Ad sources are filtered, no ad source is currently available",
                            platformCode, platformMsg);
                case "9990":
                    return new f.d.d.c.m("9990", "Https status exception.", platformCode, platformMsg);
                case "9991":
                    return new f.d.d.c.m("9991", "Service status error.", platformCode, platformMsg);
                case "9992":
                    return new f.d.d.c.m("9992",
                            "Upload data level is FORBIDDEN, must called 'ATSDK.setGDPRUploadDataLevel' to set the level.",
                            platformCode, platformMsg);
                case "9999":
                    return new f.d.d.c.m("9999", "Exception in sdk.", platformCode, platformMsg);
                case "10001":
                    return new f.d.d.c.m("10001", "Please check your appkey.", platformCode, platformMsg);
                case "10003":
                    return new f.d.d.c.m("10003", "Please check your appid.", platformCode, platformMsg);
                case "10004":
                    return new f.d.d.c.m("10004", "Please check your placementid.", platformCode, platformMsg);
                default:
                    return new f.d.d.c.m("-9999", "unknown", platformCode, platformMsg);
            }
        }

        /**
         * Copies the unit group's values into the tracking record, adds the two frequency counts
         * for the placement and unit (0 when none are stored), then hands the unit group, refresh
         * flag and record to the adapter. The record is returned after being changed in place.
         */
        public static f$i fillTrackingInfo(f.d.d.c.c_2 adapter, f$i trackingInfo, f.d.d.e.d_2.a unitGroup,
                int position) {
            f$c0.a counter = f.d.d.a.b.a(sdk.session.SdkManager.getInstance().mContext).b(trackingInfo.a, unitGroup.t);
            trackingInfo.i = unitGroup.b;
            trackingInfo.u = unitGroup.t;
            trackingInfo.F = unitGroup.x;
            trackingInfo.G = unitGroup.y;
            trackingInfo.p = position;
            trackingInfo.j = unitGroup.f;
            trackingInfo.k = counter != null ? counter.e : 0;
            trackingInfo.l = counter != null ? counter.d : 0;
            trackingInfo.C = unitGroup.l;
            trackingInfo.B = unitGroup.m;
            trackingInfo.D = unitGroup.n;
            trackingInfo.e = unitGroup.i;
            trackingInfo.K = unitGroup.A;
            trackingInfo.L = unitGroup.B;
            // A failure reading the adapter's SDK version is ignored, leaving field z as it was.
            try {
                trackingInfo.z = adapter.getNetworkSDKVersion();
            } catch (Throwable ignored) {
            }
            // The unit group's name c wins; the adapter's own name is used only when c is empty.
            trackingInfo.f = TextUtils.isEmpty(unitGroup.c) ? adapter.getNetworkName() : unitGroup.c;
            trackingInfo.V = adapter.getClass().getName();
            adapter.setmUnitgroupInfo(unitGroup);
            // The record's refresh value o is turned into a boolean, true only when it is 1.
            adapter.setRefresh(trackingInfo.o == 1);
            adapter.setTrackingInfo(trackingInfo);
            return trackingInfo;
        }

        /**
         * Status 3 records the failure message; status 2 records the download time and the size in
         * kilobytes as a float, so 2048 bytes becomes "2.0". Any other status records only the
         * status.
         */
        public static void reportDownloadEvent(String requestId, String offerId, String url, int status,
                String failMsg, long downloadTime, long fileSize) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004642";
            monitorEvent.b = requestId;
            monitorEvent.k = offerId;
            monitorEvent.l = url;
            monitorEvent.m = String.valueOf(status);
            if (status == 3) {
                monitorEvent.n = failMsg;
            } else if (status == 2) {
                monitorEvent.o = String.valueOf(downloadTime);
                monitorEvent.p = String.valueOf(fileSize / 1024.0F);
            }
            sendEvent(monitorEvent);
        }

        /**
         * Reverse of the mapping in createGradientDrawable; an unmatched or null orientation
         * returns 1, the same code as LEFT_RIGHT.
         */
        public static int orientationToInt(GradientDrawable.Orientation orientation) {
            if (orientation == GradientDrawable.Orientation.LEFT_RIGHT) {
                return 1;
            }
            if (orientation == GradientDrawable.Orientation.RIGHT_LEFT) {
                return 2;
            }
            if (orientation == GradientDrawable.Orientation.TOP_BOTTOM) {
                return 3;
            }
            if (orientation == GradientDrawable.Orientation.BOTTOM_TOP) {
                return 4;
            }
            if (orientation == GradientDrawable.Orientation.TR_BL) {
                return 5;
            }
            if (orientation == GradientDrawable.Orientation.BR_TL) {
                return 6;
            }
            if (orientation == GradientDrawable.Orientation.BL_TR) {
                return 7;
            }
            if (orientation == GradientDrawable.Orientation.TL_BR) {
                return 8;
            }
            return 1;
        }

        /**
         * Builds a fresh record for a format and request; a null strategy gives 0 for g and h and
         * an empty string for d.
         */
        public static f$i createTrackingInfo(String format, String requestId, String placementId,
                f.d.d.e.d_2 strategy, int refresh) {
            f$i trackingInfo = new f$i();
            trackingInfo.c = format;
            trackingInfo.a = placementId;
            trackingInfo.b = requestId;
            trackingInfo.o = refresh;
            trackingInfo.g = strategy != null ? strategy.y : 0;
            trackingInfo.h = strategy != null ? strategy.i : 0;
            trackingInfo.d = strategy != null ? strategy.w_2 : "";
            return trackingInfo;
        }

        /**
         * Logs the unit group's bid details only when f.d.d.c.k.e() is true, at error level when
         * the result is exactly "fail" and at info level otherwise.
         */
        public static void logHeadBidding(String result, String placementId, String adType,
                f.d.d.e.d_2.a unitGroup) {
            if (f.d.d.c.k.e()) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("action", "headbidding");
                    json.put("result", result);
                    json.put("placementId", placementId);
                    json.put("adtype", adType);
                    json.put("networkFirmId", unitGroup.b);
                    json.put("content", unitGroup.f);
                    json.put("bidPrice", unitGroup.l);
                    json.put("msg", unitGroup.o);
                    String networkTag = f.d.d.f.b.d_2.a;
                    logBox("anythink_network", json.toString(), TextUtils.equals("fail", result));
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * A null stream gives -1. A stream without mark support is wrapped in a pooled buffered
         * stream, then marked with a 5242880-byte limit (5 times 1024 times 1024) before the
         * parsers are tried in turn.
         */
        public static int readImageOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
                @NonNull ArrayPool byteArrayPool) throws IOException {
            if (is == null) {
                return -1;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            is.mark(5242880);
            return getOrientationFromParsers(parsers, new f.f.a.l.i_2(is, byteArrayPool));
        }

        /**
         * Builds a record from a non-null strategy, which is read directly; the refresh flag
         * becomes 1 or 0 and w, v and x get the fixed values 0, 2 and 0.
         */
        public static f$i createRequestTrackingInfo(String requestId, String placementId, String extra,
                f.d.d.e.d_2 strategy, String networkList, int requestNetworkNum, boolean refresh) {
            f$i trackingInfo = new f$i();
            trackingInfo.a = placementId;
            trackingInfo.b = requestId;
            trackingInfo.h = strategy.i;
            trackingInfo.c = String.valueOf(strategy.q);
            trackingInfo.g = strategy.y;
            trackingInfo.m = networkList;
            trackingInfo.n = requestNetworkNum;
            trackingInfo.o = refresh ? 1 : 0;
            trackingInfo.w = 0;
            trackingInfo.v = 2;
            trackingInfo.d = strategy.w_2;
            trackingInfo.x = 0;
            trackingInfo.M = strategy.G;
            trackingInfo.N = strategy.F;
            trackingInfo.P = strategy.D;
            trackingInfo.O = strategy.E;
            trackingInfo.Q = strategy.C;
            return trackingInfo;
        }

        /**
         * Queues a fixed-code event with placement, network firm id, status and detail text.
         */
        public static void reportStatusEvent(String placementId, String networkFirmId, String status, String detail) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004637";
            monitorEvent.c = placementId;
            monitorEvent.k = networkFirmId;
            monitorEvent.l = status;
            monitorEvent.m = detail;
            sendEvent(monitorEvent);
        }

        /**
         * Returns the first result other than -1, so parser order decides which parser wins; -1
         * when none succeeds or the list is empty.
         */
        public static int getOrientationFromParsers(@NonNull List<ImageHeaderParser> parsers,
                f.f.a.l.k orientationReader) throws IOException {
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                int orientation = orientationReader.a(parsers.get(i));
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }

        /**
         * Accepts either a body wrapped in "data" or one with "seatbid" at the top level, and
         * reads only the first seatbid entry. A top level with neither returns null; any failure,
         * such as "data" without a seatbid array, also returns null.
         */
        public static final f$k parseBidOffer(String requestId, JSONObject json) {
            try {
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    if (!json.has("seatbid")) {
                        return null;
                    }
                } else {
                    json = data;
                }
                JSONObject bid = json.optJSONArray("seatbid").optJSONObject(0);
                f$k offer = new f$k();
                offer.a(requestId);
                offer.b(bid.optString("oid"));
                offer.c(bid.optString("c_id"));
                offer.o(bid.optString("pkg"));
                offer.d(bid.optString("title"));
                offer.e(bid.optString("desc"));
                // The setters are overloaded by argument type, so c(String), c(int) and c(long)
                // each set a different value.
                offer.c(bid.optInt("rating"));
                offer.f(bid.optString("icon_u"));
                offer.h(bid.optString("full_u"));
                offer.a(bid.optInt("unit_type"));
                offer.i(bid.optString("tp_logo_u"));
                offer.j(bid.optString("cta"));
                offer.k(bid.optString("video_u"));
                offer.c((long) bid.optInt("video_l"));
                offer.q(bid.optString("video_r"));
                offer.r(bid.optString("ec_u"));
                offer.l(bid.optString("store_u"));
                offer.b(bid.optInt("link_type"));
                offer.n(bid.optString("click_u"));
                offer.m(bid.optString("deeplink"));
                // crt_type defaults to 1 when absent, while the other numeric fields default to 0.
                offer.f(bid.optInt("crt_type", 1));
                offer.s(bid.optString("img_list"));
                offer.t(bid.optString("banner_xhtml"));
                offer.a(f$a0.b(bid.optString("ctrl")));
                offer.a(f$b0.a(bid.optString("tk")));
                return offer;
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * Field r is the time between selection and end of showing only when isCacheHit is exactly
         * "1", e.g. 5000 minus 4200 gives "800"; otherwise it is null.
         */
        public static void reportExpirationEvent(String placementId, String networkFirmId, String adType,
                String isCacheHit, long expirationInterval, String startShowing,
                long selectTime, long endShowingTime, int returnReasonType) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004638";
            monitorEvent.c = placementId;
            monitorEvent.k = networkFirmId;
            monitorEvent.l = adType;
            monitorEvent.m = isCacheHit;
            monitorEvent.n = String.valueOf(expirationInterval);
            monitorEvent.o = startShowing;
            monitorEvent.p = String.valueOf(selectTime);
            monitorEvent.q = String.valueOf(endShowingTime);
            monitorEvent.r = "1".equals(isCacheHit) ? String.valueOf(endShowingTime - selectTime) : null;
            monitorEvent.s = String.valueOf(returnReasonType);
            sendEvent(monitorEvent);
        }

        /**
         * Reads the ShapeView attributes into a new holder. Colours default to 0, which
         * createGradientDrawable treats as unset; orientation defaults to 1, dimensions to 0, and
         * the reset-background flag to true. The typed array is recycled at the end and must not
         * be touched afterwards.
         */
        public static f.c.a.a.a parseShapeAttrs(Context context, AttributeSet set) {
            f.c.a.a.a attrs = new f.c.a.a.a();
            TypedArray array = context.obtainStyledAttributes(set, R.styleable.ShapeView);
            attrs.b = array.getColor(R.styleable.ShapeView_solid_color, 0);
            attrs.c = array.getColor(R.styleable.ShapeView_select_solid_color, 0);
            attrs.j = array.getColor(R.styleable.ShapeView_pressed_solid_color, 0);
            attrs.d = array.getColor(R.styleable.ShapeView_start_color, 0);
            attrs.e = array.getColor(R.styleable.ShapeView_center_color, 0);
            attrs.f = array.getColor(R.styleable.ShapeView_end_color, 0);
            attrs.g = array.getColor(R.styleable.ShapeView_select_start_color, 0);
            attrs.h = array.getColor(R.styleable.ShapeView_select_center_color, 0);
            attrs.i = array.getColor(R.styleable.ShapeView_select_end_color, 0);
            attrs.k = array.getColor(R.styleable.ShapeView_pressed_start_color, 0);
            attrs.l = array.getColor(R.styleable.ShapeView_pressed_center_color, 0);
            attrs.m = array.getColor(R.styleable.ShapeView_pressed_end_color, 0);
            attrs.n = array.getInt(R.styleable.ShapeView_color_orientation, 1);
            attrs.o = array.getColor(R.styleable.ShapeView_stroke_color, 0);
            attrs.p = array.getColor(R.styleable.ShapeView_select_stroke_color, 0);
            attrs.q = array.getDimension(R.styleable.ShapeView_stroke_width, 0.0F);
            attrs.s = array.getDimension(R.styleable.ShapeView_select_stroke_width, 0.0F);
            attrs.t = array.getInt(R.styleable.ShapeView_stroke_direction, 0);
            attrs.u = array.getDimension(R.styleable.ShapeView_corners_radius, 0.0F);
            attrs.v = array.getDimension(R.styleable.ShapeView_top_left_radius, 0.0F);
            attrs.w = array.getDimension(R.styleable.ShapeView_top_right_radius, 0.0F);
            attrs.x = array.getDimension(R.styleable.ShapeView_bottom_left_radius, 0.0F);
            attrs.y = array.getDimension(R.styleable.ShapeView_bottom_right_radius, 0.0F);
            attrs.z = array.getInt(R.styleable.ShapeView_shape_view, 0);
            attrs.L = array.getInt(R.styleable.ShapeView_scale_type, 0);
            attrs.r = array.getDimension(R.styleable.ShapeView_stroke_space, 0.0F);
            attrs.A = array.getString(R.styleable.ShapeView_text);
            attrs.B = array.getString(R.styleable.ShapeView_select_text);
            attrs.C = array.getColor(R.styleable.ShapeView_text_color, 0);
            attrs.D = array.getColor(R.styleable.ShapeView_select_text_color, 0);
            array.getDimensionPixelSize(R.styleable.ShapeView_text_size, 0);
            array.getDimensionPixelSize(R.styleable.ShapeView_select_text_size, 0);
            attrs.E = array.getDrawable(R.styleable.ShapeView_unselect_drawable);
            attrs.F = array.getDrawable(R.styleable.ShapeView_select_drawable);
            attrs.G = array.getInt(R.styleable.ShapeView_drawable_direction, 0);
            attrs.I = array.getBoolean(R.styleable.ShapeView_border_gradient, false);
            attrs.J = array.getBoolean(R.styleable.ShapeView_text_gradient, false);
            attrs.K = array.getBoolean(R.styleable.ShapeView_selected_reset_background, true);
            Log.i("ansen",
                    new StringBuilder("startColor:").append(attrs.d).append(" selectStartColor").append(attrs.g)
                            .append(" selectedResetBackground:").append(attrs.K).toString());
            array.recycle();
            return attrs;
        }

        /**
         * Requires a "data" object and reads the first entry of its "offers" array, returning null
         * when "data" is missing or any step fails. Most values come from the offer entry, but
         * sdk_updatetime is read from the outer object.
         */
        public static final f$y parseOffer(f$n adRequest, JSONObject json) {
            try {
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    return null;
                }
                JSONObject offerJson = data.optJSONArray("offers").optJSONObject(0);
                f$y offer = new f$y();
                offer.d(adRequest.f);
                offer.b(offerJson.optString("oid"));
                offer.c(offerJson.optString("c_id"));
                offer.o(offerJson.optString("pkg"));
                offer.d(offerJson.optString("title"));
                offer.e(offerJson.optString("desc"));
                offer.c(offerJson.optInt("rating"));
                offer.f(offerJson.optString("icon_u"));
                offer.h(offerJson.optString("full_u"));
                offer.a(offerJson.optInt("unit_type"));
                offer.i(offerJson.optString("tp_logo_u"));
                offer.j(offerJson.optString("cta"));
                offer.k(offerJson.optString("video_u"));
                offer.c((long) offerJson.optInt("video_l"));
                offer.q(offerJson.optString("video_r"));
                offer.r(offerJson.optString("ec_u"));
                offer.l(offerJson.optString("store_u"));
                offer.b(offerJson.optInt("link_type"));
                offer.n(offerJson.optString("click_u"));
                offer.m(offerJson.optString("deeplink"));
                offer.e(offerJson.optInt("r_target"));
                offer.a(offerJson.optLong("expire"));
                offer.p(offerJson.optString("ad_logo_title"));
                offer.f(offerJson.optInt("crt_type", 1));
                offer.s(offerJson.optString("img_list"));
                offer.t(offerJson.optString("banner_xhtml"));
                offer.b(json.optLong("sdk_updatetime"));
                offer.a(f$a0.b(offerJson.optString("ctrl")));
                offer.a(f$b0.a(offerJson.optString("tk")));
                return offer;
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * Queues a fixed-code event with network firm id, type, status, detail, placement and two
         * extra text fields.
         */
        public static void reportLoadEvent(String networkFirmId, String adType, String status, String detail,
                String placementId, String extra1, String extra2) {
            f$l monitorEvent = new f$l();
            monitorEvent.a = "1004616";
            monitorEvent.c = placementId;
            monitorEvent.k = networkFirmId;
            monitorEvent.l = adType;
            monitorEvent.m = status;
            monitorEvent.n = detail;
            monitorEvent.o = extra1;
            monitorEvent.p = extra2;
            monitorEvent.c = placementId;
            sendEvent(monitorEvent);
        }

        /**
         * Looks in the memory map first. An entry whose a is -1 never expires; otherwise it is
         * valid while a is at or after the current time, and an expired entry is removed. On a
         * miss or expiry the value comes from cache.b.c(key, null).
         */
        public static String getCachedString(@NonNull String key) {
            f.e.a.a.f_2 cache = getDefaultCache();
            f.e.a.a.g_2 memoryCache = cache.a;
            f.e.a.a.g_2.a entry = memoryCache.b.get(key);
            Object value;
            if (entry != null) {
                long dueTime = entry.a;
                if (dueTime == -1L || dueTime >= System.currentTimeMillis()) {
                    value = entry.b;
                } else {
                    memoryCache.b.remove(key);
                    value = null;
                }
            } else {
                value = null;
            }
            // The cast assumes values under these keys are strings; putCachedString is the writer
            // that keeps this true.
            String cached = (String) value;
            return cached == null ? cache.b.c(key, null) : cached;
        }

        /**
         * Returns null for an empty event name, logging when l0.b is set. Otherwise it builds the
         * event with the params as JSON text, or null when params are null, and parses eventId
         * into a_4; a non-numeric id is reported through l0.b and a_4 keeps its initial value.
         */
        public static f.g.c.w createJsEvent(String eventName, String eventId, boolean flag, JSONObject params) {
            boolean empty = TextUtils.isEmpty(eventName);
            if (!empty) {
                f.g.c.w event = new f.g.c.w(eventName, flag, params != null ? params.toString() : null);
                if (!TextUtils.isEmpty(eventName)) {
                    try {
                        event.a_4 = Long.parseLong(eventId);
                    } catch (NumberFormatException e) {
                        l0.b(e);
                    }
                }
                return event;
            }
            if (l0.b) {
                l0.a("WebViewJsUtil no event name, ignore " + eventName, null);
            }
            return null;
        }

        /**
         * Logs the content inside a box, pretty-printing JSON content.
         */
        public static void logBox(String tag, String content, boolean isError) {
            // Content that begins with "{" or "[" is re-indented by 4 spaces when it parses; text
            // that does not parse is printed unchanged.
            String linebr = System.getProperty("line.separator");
            try {
                if (content.startsWith("{")) {
                    content = new JSONObject(content).toString(4);
                } else if (content.startsWith("[")) {
                    content = new JSONArray(content).toString(4);
                }
            } catch (JSONException ignored) {
            }
            // Prepending one separator makes the first split element empty, so the box starts with
            // a blank content line.
            String[] contents = (linebr + content).split(linebr);
            // The border is a fixed string, and each content line below gets a fixed marker and a
            // space in front.
            String str = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
            for (String line : contents) {
                str = str + "\n" + "\u2551 " + line;
            }
            str = str + "\n\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
            // Log.e is used when isError is set, Log.i otherwise; the leading " \n" starts the box
            // on its own line.
            if (isError) {
                Log.e(tag, " \n".concat(String.valueOf(str)));
                return;
            }
            Log.i(tag, " \n".concat(String.valueOf(str)));
        }

        /**
         * Same buffering and marking as readImageOrientation, returning the first type other than
         * UNKNOWN, or UNKNOWN for a null stream.
         */
        @NonNull
        public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers,
                @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
            if (is == null) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            is.mark(5242880);
            return getTypeFromParsers(parsers, new f.f.a.l.f_2(is));
        }

        /**
         * Chooses an identifier provider by a fixed sequence of checks on manufacturer, brand and
         * fingerprint strings and on static state; the first match wins, so reordering the checks
         * changes which provider a device gets. Above SDK 28 some provider is always returned,
         * with r0 as the last fallback; at 28 or below the result may be null.
         */
        public static c1 createOaidProvider(Context context) {
            String manufacturer = Build.MANUFACTURER;
            boolean isMiui = false;
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("oppo")) {
                return new g1(new b0());
            }
            // b0 is returned when its three static fields are all set.
            if (b0.b != null && b0.a_4 != null && b0.c != null) {
                return new b0();
            }
            if (f1.c.b().booleanValue()) {
                return new f1(context);
            }
            if (f.g.c.d_2.a().toUpperCase().contains("HUAWEI")) {
                return new v0();
            }
            if ("OnePlus".equalsIgnoreCase(manufacturer)) {
                return new g1();
            }
            String brand = Build.BRAND;
            if (brand != null && brand.toLowerCase(Locale.ENGLISH).contains("meizu")) {
                return new z0();
            }
            BufferedReader reader = null;
            if (Build.VERSION.SDK_INT > 28) {
                if ("samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer)) {
                    return new i1();
                }
                if (f.g.c.d_2.a().toUpperCase().contains("NUBIA")) {
                    return new a1();
                }
                // A non-empty fingerprint is searched for the marker string; only an empty
                // fingerprint triggers the getprop shell command, whose first output line is
                // searched instead.
                String fingerprint = Build.FINGERPRINT;
                boolean isVibeUi;
                if (!TextUtils.isEmpty(fingerprint)) {
                    isVibeUi = fingerprint.contains("VIBEUI_V2");
                } else {
                    String incremental = "";
                    try {
                        Process process = Runtime.getRuntime().exec("getprop ro.build.version.incremental");
                        reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                        incremental = reader.readLine();
                        // The process is destroyed after one line is read, and the reader is
                        // closed in finally whether or not reading failed.
                        process.destroy();
                    } catch (Throwable ignored) {
                    } finally {
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    isVibeUi = !TextUtils.isEmpty(incremental) && incremental.contains("VIBEUI_V2");
                }
                if (isVibeUi) {
                    return new y0();
                }
                if (f.g.c.d_2.a().toUpperCase().contains("ASUS")) {
                    return new e0();
                }
                return new r0();
            }
            try {
                // Presence of a vendor build class is detected by loading it; when it loads, v0 is
                // not tried and the result is null.
                if (Class.forName("miui.os.Build").getName().length() > 0) {
                    isMiui = true;
                }
            } catch (Exception ignored) {
            }
            if (!isMiui && v0.c(context)) {
                return new v0();
            }
            return null;
        }

        /**
         * Keeps the list ordered by field l from highest to lowest. A new group goes before the
         * first element it is greater than or equal to, so ties go ahead of existing equals.
         * Example: l values [5,3,1] plus a 3 give [5,3(new),3,1]; a 0 is appended. A null list is
         * ignored and an empty one simply receives the group.
         */
        public static void insertByPrice(List<f.d.d.e.d_2.a> list, f.d.d.e.d_2.a unitGroup) {
            if (list == null) {
                return;
            }
            if (list.size() == 0) {
                list.add(unitGroup);
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                f.d.d.e.d_2.a current = list.get(i);
                if (unitGroup.l >= current.l) {
                    list.add(i, unitGroup);
                    return;
                }
                if (i == list.size() - 1) {
                    list.add(unitGroup);
                    return;
                }
            }
        }

        /**
         * Returns the first type other than UNKNOWN, so parser order decides the winner.
         */
        @NonNull
        public static ImageHeaderParser.ImageType getTypeFromParsers(@NonNull List<ImageHeaderParser> parsers,
                f.f.a.l.l typeReader) throws IOException {
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser.ImageType type = typeReader.a(parsers.get(i));
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        /**
         * Computes freshness from response headers and returns null when Cache-Control contains
         * no-cache or no-store. With Cache-Control, soft expiry is now plus max-age and hard
         * expiry adds stale-while-revalidate unless must-revalidate or proxy-revalidate is
         * present. Example: max-age=60 and stale-while-revalidate=30 give soft now+60000 and hard
         * now+90000.
         */
        public static f.g.d.b.i.b.a parseCacheHeaders(f.g.d.b.f.m response) {
            long now = System.currentTimeMillis();
            Map<String, String> headers = response.c;
            String dateHeader = headers.get("Date");
            long serverDate;
            if (dateHeader != null) {
                serverDate = parseDateAsEpoch(dateHeader);
            } else {
                serverDate = 0L;
            }
            String cacheControl = headers.get("Cache-Control");
            boolean mustRevalidate = false;
            long maxAge;
            long staleWhileRevalidate;
            boolean hasCacheControl;
            if (cacheControl != null) {
                // Each token is trimmed, so "public, max-age=60" matches; an unparseable number is
                // ignored and leaves 0.
                String[] tokens = cacheControl.split(",", 0);
                maxAge = 0L;
                staleWhileRevalidate = 0L;
                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        return null;
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception ignored) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception ignored) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
                hasCacheControl = true;
            } else {
                hasCacheControl = false;
                maxAge = 0L;
                staleWhileRevalidate = 0L;
            }
            String expiresHeader = headers.get("Expires");
            long serverExpires;
            if (expiresHeader != null) {
                serverExpires = parseDateAsEpoch(expiresHeader);
            } else {
                serverExpires = 0L;
            }
            String lastModifiedHeader = headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
            String etag = headers.get("ETag");
            long softExpire;
            long finalExpire;
            // When Cache-Control is present, Expires plays no part in the expiry times.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L;
                if (mustRevalidate) {
                    finalExpire = softExpire;
                } else {
                    finalExpire = staleWhileRevalidate * 1000L + softExpire;
                }
            } else {
                finalExpire = 0L;
                // Without Cache-Control, both expiries are now plus the server's Expires minus
                // Date, which avoids depending on the device clock matching the server. A missing
                // Date or an Expires before Date leaves both at 0.
                if (serverDate > 0L && serverExpires >= serverDate) {
                    softExpire = now + (serverExpires - serverDate);
                    finalExpire = softExpire;
                } else {
                    softExpire = 0L;
                }
            }
            f.g.d.b.i.b.a entry = new f.g.d.b.i.b.a();
            entry.a = response.a;
            entry.b = response.b;
            entry.c = etag;
            entry.g = softExpire;
            entry.f = finalExpire;
            entry.d = serverDate;
            entry.e = lastModified;
            entry.h = headers;
            entry.i = response.d;
            return entry;
        }

        /**
         * A null value is skipped, leaving any existing mapping for the key untouched.
         */
        public static <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
            if (value != null) {
                map.put(key, value);
            }
        }

        /**
         * Needs at least 14 bytes and checks only four of them: "_$" at the start and "$_" at
         * offsets 12 and 13; the ten bytes between are not examined.
         */
        public static boolean isMagicHeader(byte[] header) {
            return header != null && header.length >= 14 && header[0] == '_' && header[1] == '$'
                    && header[12] == '$' && header[13] == '_';
        }

        /**
         * Tests whether rootDir can hold new directories by creating and deleting a random UUID
         * subdirectory. It returns rootDir's absolute form when that works and null otherwise; the
         * probe directory never remains.
         */
        public static File createUniqueDir(File rootDir) {
            File probeDir = new File(rootDir, "" + UUID.randomUUID());
            if (probeDir.exists()) {
                probeDir.delete();
            }
            File finalDir;
            if (probeDir.mkdirs()) {
                probeDir.delete();
                finalDir = rootDir.getAbsoluteFile();
            } else {
                finalDir = null;
            }
            return finalDir;
        }

        /**
         * Formats 1, 2, 3, 4, 5 and 8 are enabled when s() is 1, format 9 when t() is 1, and every
         * other format is disabled. The setting must be an f$a0, or the cast throws
         * ClassCastException.
         */
        public static boolean isSettingEnabled(int format, f$o setting) {
            return format != 1 && format != 2 && format != 3 && format != 4 && format != 5 && format != 8
                    ? format == 9 && ((f$a0) setting).t() == 1
                    : ((f$a0) setting).s() == 1;
        }

        /**
         * A null app only logs. The first app registers the shared lifecycle callbacks and runs
         * one f.e.a.a.a task on an executor; the same app again does nothing; a different app
         * clears the callbacks' a_4 collection and moves the registration to the new app.
         */
        public static void setApplication(Application app) {
            if (app == null) {
                Log.e("Utils", "app is null.");
                return;
            }
            Application current = Utils.application;
            if (current == null) {
                Utils.application = app;
                f.e.a.a.v lifecycle = f.e.a.a.v.g;
                app.registerActivityLifecycleCallbacks(lifecycle);
                Runnable[] tasks = new Runnable[1];
                f.e.a.a.a initTask = new f.e.a.a.a();
                tasks[0] = initTask;
                for (int i = 0; i < 1; i++) {
                    Runnable runnable = tasks[i];
                    Map pools = f.e.a.a.p.b;
                    ExecutorService service;
                    // The executor is found under key -2 and then 5 in the shared pool map,
                    // created on first use while holding the map's lock so two threads cannot
                    // create two executors for the same keys.
                    synchronized (pools) {
                        Map poolsByPriority = (Map) pools.get(-2);
                        if (poolsByPriority == null) {
                            ConcurrentHashMap newPools = new ConcurrentHashMap<>();
                            service = ((f.e.a.a.p.b) null).a(-2, 5);
                            newPools.put(5, service);
                            pools.put(-2, newPools);
                        } else {
                            service = (ExecutorService) poolsByPriority.get(5);
                            if (service == null) {
                                service = ((f.e.a.a.p.b) null).a(-2, 5);
                                poolsByPriority.put(5, service);
                            }
                        }
                    }
                    service.execute(runnable);
                }
                return;
            }
            if (current.equals(app)) {
                return;
            }
            Application previous = Utils.application;
            f.e.a.a.v lifecycle = f.e.a.a.v.g;
            lifecycle.a_4.clear();
            previous.unregisterActivityLifecycleCallbacks(lifecycle);
            Utils.application = app;
            app.registerActivityLifecycleCallbacks(lifecycle);
        }

        /**
         * A null context returns 0, not the default. A failed read returns the default, including
         * the case of a null default, whose unboxing inside getLong throws and is caught.
         */
        public static Long getSharedLong(Context context, String name, String key, Long defaultValue) {
            if (context == null) {
                return 0L;
            }
            try {
                return context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defaultValue);
            } catch (Error | Exception e) {
                return defaultValue;
            }
        }

        /**
         * True only when there is an active network that reports itself available; any exception,
         * including a null ConnectivityManager, gives false.
         */
        public static boolean isNetworkAvailable(Context context) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        }

        /**
         * Renders the intent as "Intent { ... }" with each present part separated by a single
         * space and flags in hex. Example: a VIEW intent started with NEW_TASK renders as "Intent
         * { act=android.intent.action.VIEW flg=0x10000000 }".
         */
        public static String intentToString(Intent intent) {
            StringBuilder sb = new StringBuilder(128);

            sb.append("Intent { ");
            boolean first = true;
            String mAction = intent.getAction();
            if (mAction != null) {
                first = false;
                sb.append("act=").append(mAction);
            }
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("cat=[");
                boolean first2 = true;
                for (String s : categories) {
                    if (!first2) {
                        sb.append(',');
                    }
                    first2 = false;
                    sb.append(s);
                }
                sb.append("]");
            }
            Uri mData = intent.getData();
            if (mData != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("dat=").append(mData);
            }
            String mType = intent.getType();
            if (mType != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("typ=").append(mType);
            }
            int mFlags = intent.getFlags();
            if (mFlags != 0) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("flg=0x").append(Integer.toHexString(mFlags));
            }
            String mPackage = intent.getPackage();
            if (mPackage != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("pkg=").append(mPackage);
            }
            ComponentName mComponent = intent.getComponent();
            if (mComponent != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("cmp=").append(mComponent.flattenToShortString());
            }
            Rect mSourceBounds = intent.getSourceBounds();
            if (mSourceBounds != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("bnds=").append(mSourceBounds.toShortString());
            }
            ClipData mClipData = intent.getClipData();
            if (mClipData != null) {
                if (!first) {
                    sb.append(' ');
                }
                // Only the first clip item is shown, preferring HTML text, then text, then URI,
                // then a nested intent rendered recursively, else "NULL".
                ClipData.Item item = mClipData.getItemAt(0);
                if (item == null) {
                    sb.append("ClipData.Item {}");
                } else {
                    sb.append("ClipData.Item { ");
                    String htmlText = item.getHtmlText();
                    if (htmlText != null) {
                        sb.append("H:").append(htmlText).append("}");
                    } else {
                        CharSequence text = item.getText();
                        if (text != null) {
                            sb.append("T:").append(text).append("}");
                        } else {
                            Uri itemUri = item.getUri();
                            if (itemUri != null) {
                                sb.append("U:").append(itemUri).append("}");
                            } else {
                                Intent intent1 = item.getIntent();
                                if (intent1 != null) {
                                    sb.append("I:");
                                    sb.append(intentToString(intent1));
                                    sb.append("}");
                                } else {
                                    sb.append("NULL");
                                    sb.append("}");
                                }
                            }
                        }
                    }
                }
                first = false;
            }
            Bundle mExtras = intent.getExtras();
            if (mExtras != null) {
                if (!first) {
                    sb.append(' ');
                }
                first = false;
                sb.append("extras={");
                sb.append(bundleToString(mExtras));
                sb.append('}');
            }
            Intent mSelector = intent.getSelector();
            if (mSelector != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append("sel={");
                // A selector that is the intent itself prints "(this Intent)" instead of recursing
                // forever.
                sb.append(mSelector == intent ? "(this Intent)" : intentToString(mSelector));
                sb.append("}");
            }
            return sb.append(" }").toString();
        }

        /**
         * Reuses an already installed platform response cache; otherwise installs one in a fixed
         * subfolder of the app cache directory, sized from the disk's total space. IOException
         * from install propagates to the caller.
         */
        public static Object createHttpCache(Context context) throws IOException {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            HttpResponseCache cache = HttpResponseCache.getInstalled();
            if (cache == null) {
                // Example: a 100 MB volume gives 2 MB, raised to the 5242880-byte floor; a 16 GB
                // volume gives about 343 MB, cut to the 52428800-byte ceiling. If StatFs rejects
                // the path the floor is kept.
                long maxSize = 5242880L;
                try {
                    StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    // Target 2% of the total space.
                    maxSize = (long) statFs.getBlockCount() * statFs.getBlockSize() / 50L;
                } catch (IllegalArgumentException ignored) {
                }
                // Bound inside min/max size for disk cache.
                cache = HttpResponseCache.install(cacheDir, Math.max(Math.min(maxSize, 52428800L), 5242880L));
            }
            return cache;
        }

        /**
         * When the request setting's e() is 1 the user is first asked through the confirmation
         * dialog activity, whose callback carries the same arguments; otherwise the
         * launch-or-download flow runs at once. codeSlotId is passed on in the deeplink position.
         * Any Throwable returns false; true means the flow was started, not that anything was
         * installed.
         */
        public static boolean tryInstallApp(final Context context, final f$n adRequest, final f$m offer,
                final f.d.b.c.e_2 clickResult, final String codeSlotId) {
            try {
                if (1 == adRequest.j.e()) {
                    ApkConfirmDialogActivity.a(context, offer.e(),
                            new f.d.b.a.c_2(context, adRequest, offer, codeSlotId, clickResult));
                } else {
                    launchOrInstallApp(context, adRequest, offer, codeSlotId, clickResult);
                }
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        /**
         * True only for content URIs whose authority is exactly "media".
         */
        public static boolean isMediaUri(Uri uri) {
            return uri != null
                    && "content".equals(uri.getScheme())
                    && "media".equals(uri.getAuthority());
        }

        /**
         * Reads the package name from an archive file. A null context, an unparseable archive
         * whose info is null, or any other failure returns an empty string.
         */
        public static String getApkPackageName(Context context, File file) {
            if (context != null) {
                try {
                    return context.getPackageManager()
                            .getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES).packageName;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return "";
                }
            }
            return "";
        }

        /**
         * Same lookup as isPackageInstalled, but every Throwable maps to false.
         */
        public static boolean isPackageInstalledSafe(Context context, String packageName) {
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 8192);
                    return true;
                } catch (Throwable t) {
                    return false;
                }
            }
            return false;
        }

        /**
         * Returns the name of the first account of the given type, or null when there are none or
         * the context is null.
         */
        public static String getAccountName(Context context, String accountType) {
            if (context != null && AccountManager.get(context) != null) {
                Account[] accounts = AccountManager.get(context).getAccountsByType(accountType);
                if (accounts != null && accounts.length > 0) {
                    return accounts[0].name;
                }
            }
            return null;
        }

        public static boolean openStoreUrl(Context context, String url, boolean isInstall) {
            if (isStoreUrl(url)) {
                String marketUrl = null;
                try {
                    marketUrl = "market://".concat(String.valueOf(url.substring(url.indexOf("details?"))));
                } catch (Throwable ignored) {
                }
                return openDeepLink(context, marketUrl, isInstall);
            }
            String urlScheme = Uri.parse(url).getScheme();
            // startsWith("http") also covers "https", so both are rejected here.
            if (urlScheme != null && !urlScheme.startsWith("http")) {
                return openDeepLink(context, url, isInstall);
            }
            return false;
        }

        /**
         * Formats an object for logging according to its kind and the type code. Arrays,
         * throwables, bundles and intents are handled for every type; type 32 pretty-prints JSON
         * text or serialises other objects with Gson; type 48 indents XML; anything else uses
         * toString.
         */
        public static String formatObject(Object object, int type) {
            if (object.getClass().isArray()) {
                String result;
                // Object arrays use deepToString so nested arrays print their contents; an
                // unrecognised primitive array class throws IllegalArgumentException.
                if (object instanceof Object[]) {
                    result = Arrays.deepToString((Object[]) object);
                } else if (object instanceof boolean[]) {
                    result = Arrays.toString((boolean[]) object);
                } else if (object instanceof byte[]) {
                    result = Arrays.toString((byte[]) object);
                } else if (object instanceof char[]) {
                    result = Arrays.toString((char[]) object);
                } else if (object instanceof double[]) {
                    result = Arrays.toString((double[]) object);
                } else if (object instanceof float[]) {
                    result = Arrays.toString((float[]) object);
                } else if (object instanceof int[]) {
                    result = Arrays.toString((int[]) object);
                } else if (object instanceof long[]) {
                    result = Arrays.toString((long[]) object);
                } else {
                    if (!(object instanceof short[])) {
                        throw new IllegalArgumentException(new StringBuilder("Array has incompatible type: ")
                                .append(object.getClass()).toString());
                    }
                    result = Arrays.toString((short[]) object);
                }
                return result;
            }
            if (object instanceof Throwable) {
                Throwable throwable = (Throwable) object;
                String lineSeparator = f.e.a.a.q.a;
                ArrayList throwables = new ArrayList<>();
                // Collects the throwable and its causes, stopping at null or at a throwable
                // already collected, so a cyclic cause chain ends instead of looping.
                for (; throwable != null && !throwables.contains(throwable); throwable = throwable.getCause()) {
                    throwables.add(throwable);
                }
                int size = throwables.size();
                ArrayList lines = new ArrayList<>();
                int last = size - 1;
                // Output starts from the innermost cause with its frames; each enclosing throwable
                // follows, prefixed " Caused by: ", and loses trailing frames it shares with the
                // one printed before it.
                List frames = f.e.a.a.q.a((Throwable) throwables.get(last));
                while (--size >= 0) {
                    List nextFrames;
                    if (size != 0) {
                        nextFrames = f.e.a.a.q.a((Throwable) throwables.get(size - 1));
                        int frameIndex = frames.size() - 1;
                        ArrayList nextList = (ArrayList) nextFrames;
                        int nextIndex = nextList.size();
                        // Drops the frames shared with the enclosing trace.
                        while (true) {
                            nextIndex--;
                            if (frameIndex < 0 || nextIndex < 0) {
                                break;
                            }
                            if (((String) frames.get(frameIndex)).equals((String) nextList.get(nextIndex))) {
                                frames.remove(frameIndex);
                            }
                            frameIndex--;
                        }
                    } else {
                        nextFrames = frames;
                    }
                    if (size == last) {
                        lines.add(((Throwable) throwables.get(size)).toString());
                    } else {
                        lines.add(new StringBuilder(" Caused by: ")
                                .append(((Throwable) throwables.get(size)).toString()).toString());
                    }
                    lines.addAll(frames);
                    frames = nextFrames;
                }
                StringBuilder builder = new StringBuilder();
                for (String line : (ArrayList<String>) lines) {
                    builder.append(line);
                    builder.append(f.e.a.a.q.a);
                }
                return builder.toString();
            }
            if (object instanceof Bundle) {
                return bundleToString((Bundle) object);
            }
            if (object instanceof Intent) {
                return intentToString((Intent) object);
            }
            // Text whose first non-whitespace character is "{" or "[" is pretty-printed with
            // indent 4; other text is returned as is, and text that fails to parse is also
            // returned unchanged after printing the error.
            if (type == 32) {
                String result;
                if (object instanceof CharSequence) {
                    result = object.toString();
                    try {
                        int length = result.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = result.charAt(i);
                            if (charAt == '{') {
                                return new JSONObject(result).toString(4);
                            }
                            if (charAt == '[') {
                                return new JSONArray(result).toString(4);
                            }
                            if (!Character.isWhitespace(charAt)) {
                                return result;
                            }
                        }
                        return result;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // One pretty-printing Gson that keeps nulls is created on first use and
                        // kept in the shared map under "logUtilsGson"; a serialisation failure
                        // falls back to toString.
                        Map<String, Gson> gsonMap = f.e.a.a.j_2.a;
                        Gson gson = gsonMap.get("logUtilsGson");
                        if (gson == null) {
                            gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
                            gsonMap.put("logUtilsGson", gson);
                        }
                        result = gson.toJson(object);
                    } catch (Throwable e) {
                        result = object.toString();
                    }
                }
                return result;
            }
            if (type == 48) {
                String result = object.toString();
                try {
                    StreamSource source = new StreamSource(new StringReader(result));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // External DTD and stylesheet access are switched off when the factory
                        // accepts those attributes; a factory that rejects them is used as is.
                        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(source, streamResult);
                    // A line separator is inserted after the first ">" so the XML declaration sits
                    // on its own line; any transform failure returns the original text.
                    result = streamResult.getWriter().toString().replaceFirst(">", ">" + f.e.a.a.q.a);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            return object.toString();
        }

        /**
         * Appends "?" and the query only when the query is non-null, so an empty query still
         * leaves a trailing "?".
         */
        public static String getUrlWithQuery(f.g.d.a.b.w request) {
            String path = request.m();
            String query = request.o();
            return query != null ? path + "?" + query : path;
        }

        /**
         * False when the file is missing or the delete fails.
         */
        public static boolean deleteFile(File file) {
            return file.exists() && file.delete();
        }

        /**
         * Memory entries are stored with expiry -1, which getCachedString treats as never
         * expiring. A null value is not placed in memory but is still passed to cache.b.d(key,
         * value, -1).
         */
        public static void putCachedString(@NonNull String key, String value) {
            f.e.a.a.f_2 cache = getDefaultCache();
            f.e.a.a.g_2 memoryCache = cache.a;
            if (value != null) {
                memoryCache.b.put(key, new f.e.a.a.g_2.a(-1L, value));
            }
            cache.b.d(key, value, -1);
        }

        /**
         * Writes the JSON read back by readDumpConfig, with dump_file always empty. A null body
         * makes put remove the key, so readDumpConfig later sees no body. The path is returned
         * even when writing failed.
         */
        public static String writeDumpConfig(File dir, String fileName, String url, JSONObject body,
                boolean encrypt) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            JSONObject json = new JSONObject();
            try {
                json.put("url", url);
                json.put("body", body);
                json.put("dump_file", "");
                json.put("encrypt", encrypt);
                writeStringToFile(file, json.toString(), false);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file.getAbsolutePath();
        }

        /**
         * A plain file, or any call with recursive false, is a single deleteFile. A directory has
         * its children removed first and then itself; the non-short-circuit "&" makes every delete
         * run even after one fails, and the result is false if any failed. A path that is neither
         * file nor directory returns true.
         */
        public static boolean deleteRecursively(@NonNull File file, boolean recursive) {
            if (recursive && !file.isFile()) {
                boolean result = true;
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    boolean childrenDeleted = true;
                    for (int i = 0; files != null && i < files.length; i++) {
                        childrenDeleted &= files[i].isFile() ? deleteFile(files[i]) : deleteRecursively(files[i], true);
                    }
                    result = childrenDeleted & deleteFile(file);
                }
                return result;
            }
            return deleteFile(file);
        }

        /**
         * Records the view's selected state in attrs.a before building, since
         * createGradientDrawable picks colours from it. Any pressed colour set gives a two-state
         * background; otherwise one drawable is used, optionally inset when t is nonzero. A null
         * attrs leaves the background untouched.
         */
        public static void applyShapeBackground(View view, f.c.a.a.a attrs) {
            if (attrs != null) {
                attrs.a = view.isSelected();
                if (attrs.j != 0 || attrs.k != 0 || attrs.m != 0) {
                    StateListDrawable drawable = new StateListDrawable();
                    attrs.H = false;
                    GradientDrawable normalDrawable = createGradientDrawable(attrs);
                    // H is toggled around the two builds so one drawable uses the normal or
                    // selected colours and the other the pressed colours; it is left true
                    // afterwards.
                    attrs.H = true;
                    GradientDrawable pressedDrawable = createGradientDrawable(attrs);
                    // The pressed state is added before the empty state because StateListDrawable
                    // uses the first matching entry, and the empty state matches everything.
                    drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                    drawable.addState(new int[0], normalDrawable);
                    view.setBackground(drawable);
                } else {
                    StateListDrawable drawable = new StateListDrawable();
                    if (attrs.t != 0) {
                        StateListDrawable strokeDrawable = new StateListDrawable();
                        Drawable[] layers = {createGradientDrawable(attrs)};
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        // Each side whose bit pattern is not fully set in t is inset by minus the
                        // attrs.b() value that createGradientDrawable uses as stroke width,
                        // pushing the layer past the view's edge on that side. Example: t 48 with
                        // b() 2 gives insets left -2, top 0, right -2, bottom -2.
                        int inset = -(int) attrs.b();
                        int direction = attrs.t;
                        layerDrawable.setLayerInset(0, (direction & 3) == 3 ? 0 : inset,
                                (direction & 0x30) == 48 ? 0 : inset,
                                (direction & 5) == 5 ? 0 : inset, (direction & 0x50) == 80 ? 0 : inset);
                        strokeDrawable.addState(new int[0], layerDrawable);
                        drawable.addState(new int[0], strokeDrawable);
                    } else {
                        GradientDrawable gradientDrawable = createGradientDrawable(attrs);
                        drawable.addState(new int[0], gradientDrawable);
                    }
                    view.setBackground(drawable);
                }
            }
        }

        /**
         * Joins the three parts with underscores, e.g. "a", "b" and 5 give "a_b_5".
         */
        public static String buildKey(String type, String adsuyiInfo, long time) {
            return type + "_" + adsuyiInfo + "_" + time;
        }

        /**
         * True only when the host is exactly one of the two store hosts; subdomains, empty input
         * and parse failures give false.
         */
        public static boolean isStoreUrl(String url) {
            try {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                if (uri != null && uri.getHost() != null) {
                    return uri.getHost().equals("play.google.com") || uri.getHost().equals("market.android.com");
                }
            } catch (Throwable ignored) {
            }
            return false;
        }

        /**
         * Changes the locale in this context's resources configuration and applies it through
         * updateConfiguration; other contexts' resources are not touched.
         */
        public static void setLocale(Context context, Locale locale) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= 17) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        /**
         * Returns the value of the first charset parameter after the media type, e.g. "text/html;
         * charset=utf-8" gives "utf-8". The name match is case-sensitive and quotes are not
         * stripped; without a match the default is returned.
         */
        public static String parseCharset(Map<String, String> headers, String defaultCharset) {
            String contentType = headers.get("Content-Type");
            if (contentType != null) {
                String[] params = contentType.split(";", 0);
                for (int i = 1; i < params.length; i++) {
                    String[] pair = params[i].trim().split("=", 0);
                    if (pair.length == 2 && pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
            return defaultCharset;
        }

        /**
         * Converts each element with optString; a null array or any failure returns null.
         */
        public static String[] toStringArray(JSONArray array) {
            if (array == null) {
                return null;
            }
            try {
                String[] result = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result[i] = array.optString(i);
                }
                return result;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Two lowercase hex digits per byte; negative bytes print as unsigned, so {0x0f, -1} gives
         * "0fff". A null array or any failure returns null, and an empty array gives "".
         */
        public static String toHexString(byte[] bytes) {
            if (bytes == null) {
                return null;
            }
            try {
                StringBuilder builder = new StringBuilder();
                int length = bytes.length;
                for (int i = 0; i < length; i++) {
                    builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
                }
                return builder.toString();
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * The crash log folder sits under the same base path that getFilesDirPath resolves, so it
         * shares that method's fallbacks.
         */
        public static File getCrashLogDir(@NonNull Context context) {
            return new File(getFilesDirPath(context), "CrashLogJava");
        }

        /**
         * Copies the top-level keys into a map; nested values stay as JSONObject or JSONArray.
         * Text that does not parse gives an empty map.
         */
        public static Map<String, Object> jsonToMap(String jsonStr) {
            HashMap<String, Object> map = new HashMap<>();
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, jsonObject.opt(key));
                }
            } catch (Exception ignored) {
            }
            return map;
        }

        /**
         * On API 23 to 25 the legacy map is used, on 26 and later the slot API map, both returning
         * imei1 or null when absent. Below 23 the single device id is read. A failure before that
         * read returns an empty string, while a null TelephonyManager or a failing device-id read
         * returns null.
         */
        public static String getImei(Context context) {
            String imei;
            synchronized (sdk.session.SdkManager.getInstance()) {
                imei = "";
            }
            TelephonyManager telephonyManager;
            try {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 23) {
                    if (sdkInt < 26) {
                        HashMap imeiMap = (HashMap) getImeiMapLegacy(context);
                        return (String) imeiMap.get("imei1");
                    }
                    HashMap imeiMap = (HashMap) getImeiMapApi26(context);
                    return (String) imeiMap.get("imei1");
                }
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Throwable e) {
                return imei;
            }
            if (telephonyManager != null) {
                try {
                    return telephonyManager.getDeviceId();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }

        /**
         * Integer.MIN_VALUE in either dimension marks an unknown size and always gives false.
         * Otherwise both bounds are inclusive, so 512 by 384 is small and 513 by 100 is not.
         */
        public static boolean isSmallSize(int width, int height) {
            return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        }
    }
}
