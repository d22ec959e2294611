/*
 * Holds process-wide SDK state in one lazily created singleton: app id and key, the user id, the
 * current session id and the per-placement session ids, test-mode flags and install-day counters.
 * Much of this state is mirrored in shared preferences, so the getters can fall back to stored
 * values. initSdk must run first: it stores the context and credentials, registers the network
 * receiver and hands work to the shared executor, where refreshSession runs before
 * restorePlayRecord so the latter can tell a new session from a resumed one. Session ids are
 * hashes of the user or device key, the placement id, an optional random suffix and the current
 * time, and each new id is reported as a status event. The static helpers at the end format log
 * output and check that manifest entries and dependency libraries are present.
 */
package sdk.session;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import ads.sdk.core.data.DataCollector;
import ads.sdk.core.data.DataCollectorTask;
import ads.sdk.core.device.DeviceInfoHandler;
import ads.sdk.core.config.AppContextHolder;
import ads.sdk.core.config.ConfigCallback;
import ads.sdk.core.config.ConfigStore;
import ads.sdk.core.config.RequestConfig;
import ads.sdk.core.common.ConfigRequest;
import ads.sdk.core.common.EventReporter;
import ads.sdk.core.common.util.DeviceUtils;
import ads.sdk.core.common.util.HashUtils;
import ads.sdk.core.common.util.concurrent.ExecutorHolder;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager class of SDK
 */
public class SdkManager {

    /**
     * The single instance that getInstance hands out; it stays null until the first call.
     */
    public static SdkManager sSdkManager;

    /**
     * Application context, set by initSdk; the preference-backed getters read through it, so
     * before initSdk they pass null to the preference helpers.
     */
    public Context mContext;

    /**
     * Id of the current app session; refreshSession sets it, either from the stored value or from
     * a fresh hash.
     */
    public String mSessionId;
    public String mAppId;
    public String mAppKey;
    /**
     * Cached user id, loaded lazily from the "UP_ID" preference; when it is non-empty it replaces
     * the device key as hash input and suppresses the random suffix.
     */
    public String mUserId;

    /**
     * Cached copies of the stored exception logs, reloaded from the "exc_log" preferences while
     * they are empty.
     */
    public String excLog;
    public String sysExcLog;

    public String extraValue;
    public String secondExtraValue;

    public ConcurrentHashMap<String, Object> extraInfo;

    /**
     * Maps each placement id to its session id for the current session; it is persisted as JSON
     * under SPU_SESSIONID_KEY and reset whenever refreshSession starts a new session.
     */
    public JSONObject placementSessionIds;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional device info handler, created by reflection in getChinaSdkHandler; it stays null
     * when that class cannot be loaded.
     */
    public DeviceInfoHandler chinaSdkHandler;
    /**
     * Set once the reflective lookup has been tried, so a failed lookup is not repeated.
     */
    public boolean initHandler = false;

    /**
     * Receiver registered by the latest initSdk; it is kept so that a repeated call can unregister
     * it first.
     */
    public BroadcastReceiver mNetworkReceiver;
    public SessionLifecycleCallbacks mSessionCallbacks;

    public ConcurrentHashMap<String, Map<String, Object>> placementConfigs;
    /**
     * Test mode
     */
    public boolean defaultTestModeFile = false;
    /**
     * Forces test mode without the marker file; isTestMode combines it with defaultTestModeFile
     * using OR.
     */
    public boolean tempForceINModel = false;
    /**
     * Marker file name; if the file exists under the external or internal files directory, initSdk
     * turns test mode on.
     */
    public final String PATH_DEFAULT_TEST_FILE_NAME = File.separator + "anythink.test";

    /**
     * First init time ever seen, persisted under AT_INIT_TIME; dayCount counts calendar days from
     * it, starting at 1.
     */
    public long initTime = 0;
    public long dayCount = 0;
    /**
     * Start of a session that refreshSession created in mode 0 in this process; initSdk resets it
     * to 0, so it stays 0 when the stored session is resumed, and restorePlayRecord relies on
     * that.
     */
    public long sessionStartTime = 0;

    /**
     * get the midnight time
     */
    public static long getDayStartMillis(long time) {
        // Rebuilds the date from year, month and day only, which drops the time of day in the
        // default time zone; for example, 15:30 local time yields 00:00 local time on the same
        // day.
        Date date = new Date(time);
        Date start = new Date(date.getYear(), date.getMonth(), date.getDate());
        return start.getTime();
    }

    public SdkManager() {
        placementConfigs = new ConcurrentHashMap<>();
        extraInfo = new ConcurrentHashMap<>();
    }

    /**
     * Creates the instance on the first call while holding the class lock; every later call
     * returns the same object.
     */
    public static SdkManager getInstance() {
        synchronized (SdkManager.class) {
            if (sSdkManager == null) {
                synchronized (SdkManager.class) {
                    sSdkManager = new SdkManager();
                }
            }
            return sSdkManager;
        }
    }

    /**
     * Reports the stored play record, then registers the lifecycle callbacks
     * with the session start time.
     */
    public static void restorePlayRecord(SdkManager instance, Context context) {
        // Non-zero only when refreshSession has just started a new session in this process,
        // because initSdk resets the field and then runs refreshSession before this method.
        long sessionStart = instance.sessionStartTime;
        try {
            // The record key includes the app id, so each app id keeps its own last play record.
            String record = Utils.getSharedString(SdkManager.getInstance().mContext, ErrorTags.SDK_PREF_NAME, SdkManager.getInstance().getAppId() + "playRecord", "");
            if (!TextUtils.isEmpty(record)) {
                JSONObject recordJson = new JSONObject(record);
                long startTime = recordJson.optLong("start_time");
                long endTime = recordJson.optLong("end_time");
                String psid = recordJson.optString("psid");
                int launchMode = recordJson.optInt("launch_mode");
                // A new session has begun, so the stored record belongs to the finished session
                // and is reported as a time event: launch mode 1 maps to type 4, and any other
                // mode maps to type 2.
                if (sessionStart != 0) {
                    int type = launchMode == 1 ? 4 : 2;
                    Utils.reportTimeEvent(type, startTime, endTime, psid);
                } else {
                    // The stored session continues, so its recorded start becomes the start time
                    // to track.
                    sessionStart = startTime;
                }
                // The record is cleared after use, so it is reported or adopted only once.
                Utils.putSharedString(SdkManager.getInstance().mContext, ErrorTags.SDK_PREF_NAME, SdkManager.getInstance().getAppId() + "playRecord", "");
            }
        } catch (Exception e) {
            // An unparsable record is dropped as well, so it cannot fail again on every later
            // start.
            Utils.putSharedString(SdkManager.getInstance().mContext, ErrorTags.SDK_PREF_NAME, SdkManager.getInstance().getAppId() + "playRecord", "");
        }

        if (sessionStart == 0) {
            // 此时应该从缓存中读取时间
            sessionStart = Utils.getSharedLong(context, ErrorTags.SDK_PREF_NAME, "SPU_INIT_TIME_KEY", 0L);
        }
        // The last fallback is the current time, for example on a first launch with no record and
        // no stored init time.
        long realTime = sessionStart == 0 ? System.currentTimeMillis() : sessionStart;
        Application application = (Application) context.getApplicationContext();
        // A later initSdk replaces the callbacks of the earlier one.
        if (instance.mSessionCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(instance.mSessionCallbacks);
        }
        // The callbacks receive the chosen start time; for example, a resumed session whose record
        // held start_time 1000 passes 1000.
        instance.mSessionCallbacks = new SessionLifecycleCallbacks(realTime);
        application.registerActivityLifecycleCallbacks(instance.mSessionCallbacks);
    }

    /**
     * Keeps the stored session while it is inside the timeout of the given mode,
     * else creates and stores a new one.
     *
     * @return the new session time, or 0 if the stored session was kept
     */
    public final synchronized long refreshSession(Context context, String placementId, int sessionMode) throws JSONException {
        // The config supplies both timeouts: mode 0 uses the app session timeout, and any other
        // mode uses the placement session timeout.
        RequestConfig config = ConfigStore.getInstance(context).getConfig(placementId);
        String preSessionId = Utils.getSharedString(context, ErrorTags.SDK_PREF_NAME, "SPU_PSID_KEY", "");
        String inPreSessionIds = Utils.getSharedString(context, ErrorTags.SDK_PREF_NAME, "SPU_SESSIONID_KEY", "");
        long inPreSessionInitTime = Utils.getSharedLong(context, ErrorTags.SDK_PREF_NAME, "SPU_INIT_TIME_KEY", 0L);

        long nowTime = System.currentTimeMillis();
        // An init time in the future counts as 0
        if (nowTime - inPreSessionInitTime < 0) {
            inPreSessionInitTime = 0;
        }
        // Example: a stored init time of 1,000, a current time of 61,000 and a timeout of 60,000
        // give 60,000, which is within the limit, so the stored ids are reused and 0 is returned;
        // at 61,001 a new session is made. A future init time reset to 0 makes the difference
        // equal the current time, which exceeds any smaller timeout.
        long disTime = nowTime - inPreSessionInitTime;
        if (disTime <= (sessionMode == 0 ? config.sessionTimeout : config.placementSessionTimeout)) {
            mSessionId = preSessionId;
            // An empty stored map leaves placementSessionIds as it already is in memory.
            if (!TextUtils.isEmpty(inPreSessionIds)) {
                placementSessionIds = new JSONObject(inPreSessionIds);
            }
            // No need to generate sessionId
            return 0;
        }

        // With a user id, the hash input is the user id, the placement id and the time. Without
        // one, it is the device key plus system info, the placement id, a random number below
        // 10,000,000 and the time, so the random number separates inputs that would otherwise be
        // equal.
        String oriData = getUserId();
        String randomSuffix = "";
        if (TextUtils.isEmpty(oriData)) {
            oriData = DeviceUtils.getDeviceKey(context) + DeviceUtils.getSystemInfo();
            randomSuffix = String.valueOf(new Random().nextInt(10000000));
        }
        mSessionId = HashUtils.hashString(new StringBuilder(oriData).append(placementId).append(randomSuffix).append(nowTime).toString());
        // A new session starts with no placement session ids, both in memory and in the stored
        // copy, which is cleared below.
        placementSessionIds = new JSONObject();
        Utils.putSharedString(context, ErrorTags.SDK_PREF_NAME, "SPU_PSID_KEY", mSessionId);
        Utils.putSharedString(context, ErrorTags.SDK_PREF_NAME, "SPU_SESSIONID_KEY", "");
        // The new time becomes the reference point for the next timeout check.
        Utils.putSharedLong(context, ErrorTags.SDK_PREF_NAME, "SPU_INIT_TIME_KEY", nowTime);

        String flagState = "1";
        // Status event "1" marks a new app session; the random suffix is empty when a user id
        // exists.
        Utils.reportStatusEvent(null, flagState, randomSuffix, String.valueOf(nowTime));
        // Only app-level sessions set sessionStartTime, which restorePlayRecord reads to tell a
        // new session from a resumed one.
        if (sessionMode == 0) {
            sessionStartTime = nowTime;
        }
        return nowTime;
    }

    /**
     * 初始化方法
     */
    public final synchronized void initSdk(Context context, String appId, String appKey) {
        // Every exception in the body is caught and dropped, so a failing step skips the remaining
        // steps without telling the caller.
        try {
            // Session init time get and save
            long now = System.currentTimeMillis();
            initTime = Utils.getSharedLong(context, ErrorTags.SDK_PREF_NAME, "AT_INIT_TIME", 0L);
            // If no init time is stored, the current time becomes the init time, so the first
            // launch day has dayCount 1. For example, an init at 23:00 on one day and a call at
            // 01:00 two calendar days later give midnights two days apart, so dayCount is 3.
            if (initTime == 0) {
                initTime = now;
                Utils.putSharedLong(context, ErrorTags.SDK_PREF_NAME, "AT_INIT_TIME", initTime);
            }
            // number's day (if launch day make it 1)
            // Rounded, as a day with a clock change is an hour longer or shorter.
            dayCount = Math.round((getDayStartMillis(now) - getDayStartMillis(initTime)) / 86400000D) + 1;

            // Reset before the background session work, so restorePlayRecord sees a non-zero start
            // only if refreshSession makes a new session during this run.
            sessionStartTime = 0;

            DataCollector dataCollector = DataCollector.getInstance(context.getApplicationContext());
            // Data collection starts at once on the shared executor, in parallel with the rest of
            // init.
            ExecutorHolder.getInstance().execute(new DataCollectorTask(dataCollector));
            final Context appContext = context.getApplicationContext();
            // The later steps use this application context, including the receiver registration
            // and the background tasks.
            mContext = appContext;
            mAppId = appId;
            // The credentials are persisted so that getAppId and getAppKey can recover them while
            // the fields are empty.
            Utils.putSharedString(appContext, ErrorTags.SDK_PREF_NAME, ErrorTags.APP_ID_KEY, mAppId);
            mAppKey = appKey;
            Utils.putSharedString(mContext, ErrorTags.SDK_PREF_NAME, ErrorTags.APP_KEY_KEY, mAppKey);

            // Checkout the test file
            boolean isTestMode = false;
            if (mContext != null) {
                try {
                    // The external files directory is checked first and the internal one second;
                    // any thrown error leaves test mode off.
                    File testFile = new File(mContext.getExternalFilesDir(null), PATH_DEFAULT_TEST_FILE_NAME);
                    isTestMode = testFile.exists();
                    if (!isTestMode) {
                        testFile = new File(mContext.getFilesDir(), PATH_DEFAULT_TEST_FILE_NAME);
                        isTestMode = testFile.exists();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            defaultTestModeFile = isTestMode;

            //make sure there is only one receiver ..
            try {
                // Unregistering a receiver that is not registered throws, so errors are ignored
                // and the field is cleared either way.
                if (null != mNetworkReceiver) {
                    mContext.unregisterReceiver(mNetworkReceiver);
                }
                mNetworkReceiver = null;
            } catch (Throwable r) {
            }
            //init network listener.
            try {
                // Connectivity broadcasts reach NetworkChangeReceiver, which requests the config
                // again once the network is back.
                mNetworkReceiver = new NetworkChangeReceiver(this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(mNetworkReceiver, intentFilter);
            } catch (Throwable r) {
            }

            // Steps run in this order on the executor: the event reporter is initialised,
            // refreshSession decides between a new and a resumed session, restorePlayRecord uses
            // that result, and then the session tracker is created once and started. Any exception
            // silently skips the remaining steps.
            ExecutorHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventReporter.getInstance().init(appContext);

                        refreshSession(appContext, appId, 0);
                        restorePlayRecord(SdkManager.this, context);
                        SessionTracker sessionTracker;
                        // The tracker is created lazily while holding its class lock, so
                        // concurrent init runs share one tracker.
                        synchronized (SessionTracker.class) {
                            if (SessionTracker.sInstance == null) {
                                SessionTracker.sInstance = new SessionTracker(appContext);
                            }
                            sessionTracker = SessionTracker.sInstance;
                        }
                        sessionTracker.start();
                    } catch (Exception e) {
                    }
                }
            });
            //add delay 5s
            Runnable initManagerRunnable = new Runnable() {
                @Override
                public void run() {
                    // Takes and releases the manager's lock, so this waits until any running
                    // synchronized call on the manager, such as initSdk, has returned.
                    synchronized (SdkManager.getInstance()) {
                    }

                    // 初始化UA
                    try {
                        // User agent work is skipped when the settings provider is disabled or
                        // cannot be read.
                        if (!SettingsProvider.getInstance(SdkManager.getInstance().mContext).isEnabled()) {
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }

                    DeviceUtils.userAgent = Utils.getSharedString(appContext, ErrorTags.SDK_PREF_NAME, "local_ua", "");
                    String os = Utils.getSharedString(appContext, ErrorTags.SDK_PREF_NAME, "local_os", "");
                    // The user agent is fetched again only when none is stored or the stored OS
                    // release differs from the current one, for example after a system update.
                    if (TextUtils.isEmpty(DeviceUtils.userAgent) || !Build.VERSION.RELEASE.equals(os)) {
                        // The runnable is posted to mainHandler, so it runs on the main thread,
                        // where a WebView may be created.
                        if (Looper.myLooper() != Looper.getMainLooper()) { // 子线程
                        } else { // ui 线程
                            try {
                                // API 17 and later offer a static default user agent; older
                                // versions need a WebView instance to read it.
                                if (Build.VERSION.SDK_INT >= 17) {
                                    DeviceUtils.userAgent = WebSettings.getDefaultUserAgent(appContext);
                                } else {
                                    WebView webView = new WebView(appContext);
                                    WebSettings localSettings = webView.getSettings();
                                    DeviceUtils.userAgent = localSettings.getUserAgentString();
                                }
                                // 保存user agent
                                Utils.putSharedString(appContext, ErrorTags.SDK_PREF_NAME, "local_ua", DeviceUtils.userAgent);
                                // Storing the release lets the check above detect a later OS
                                // update.
                                Utils.putSharedString(appContext, ErrorTags.SDK_PREF_NAME, "local_os", Build.VERSION.RELEASE);
                            } catch (Throwable r) {
                            }
                        }
                    }
                }
            };
            // Runs five seconds after posting, outside the synchronized initSdk call.
            mainHandler.postDelayed(initManagerRunnable, 5000);

            ExecutorHolder.getInstance().execute(new SessionInitTask(SdkManager.this));


            ExecutorHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    // The reflective lookup happens only once; if a handler is found, it
                    // initialises device info with the caller's context.
                    getChinaSdkHandler();
                    DeviceInfoHandler handler = chinaSdkHandler;
                    if (handler != null) {
                        handler.initDeviceInfo(context);
                    }

                    Context holderContext = AppContextHolder.getInstance(appContext).context;
                    String prefName = ErrorTags.TEMP_PREF_NAME;
                    if (holderContext != null) {
                        try {
                            // The temporary preference file is cleared on every init, so its
                            // values do not carry over from an earlier init.
                            holderContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().clear().apply();
                        } catch (Exception | Error e) {
                        }
                    }
                }
            });

            //request config in the initSdk method
            requestConfig(context.getApplicationContext(), appId, appKey);

            // The app id serves as the placement id, so this task checks the app-level config
            // cached in the store.
            ExecutorHolder.getInstance().execute(new PlacementReportTask(SdkManager.this, context, appId));

        } catch (Exception e) {
        }
    }

    /**
     * Runs the runnable inline when the calling thread's looper is the main looper; any other
     * thread, including one without a looper, posts it to the main queue.
     */
    public final void runOnMain(Runnable runnable) {
        Looper mainLoop = Looper.getMainLooper();
        Looper curLoop = Looper.myLooper();
        if (mainLoop == curLoop) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public final synchronized boolean isPlacementLoaded(String placementId) {
        return false;
    }


    /**
     * Synchronized so the lookup runs only once even with concurrent callers; returns null when
     * the class is absent or cannot be built.
     */
    public final synchronized DeviceInfoHandler getChinaSdkHandler() {
        if (initHandler) {
            return chinaSdkHandler;
        }

        try {
            // The class is loaded by name and must be a subclass of DeviceInfoHandler; its
            // no-argument constructor is made accessible even if it is private.
            Class<?> cl = Class.forName("com.anythink.china.api.ATChinaSDKHandler").asSubclass(
                    DeviceInfoHandler.class);
            Constructor<?> constructor = cl.getDeclaredConstructor();
            constructor.setAccessible(true);
            chinaSdkHandler = (DeviceInfoHandler) constructor.newInstance();
        } catch (Exception e) {
            //No find handler , Okay go on.
        }
        initHandler = true;
        return chinaSdkHandler;
    }

    /**
     * The request runs on the shared executor, and only when the config store already holds a
     * config for the app id.
     */
    public final void requestConfig(Context context, String appId, String appKey) {
        final String innerAppId = appId;
        final String innerAppKey = appKey;
        final Context inner = context;
        ExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (ConfigStore.getInstance(inner).hasConfig(innerAppId)) {
                    ConfigStore configStore = ConfigStore.getInstance(inner);
                    synchronized (configStore) {
                        // Only one config request at a time
                        if (!configStore.requesting) {
                            // The flag is set while holding the store's lock and before the
                            // request starts, so a second caller sees it and skips; this method
                            // never clears it.
                            configStore.requesting = true;
                            new ConfigRequest(configStore.context, innerAppId, innerAppKey).start(0, new ConfigCallback(configStore, innerAppId));
                        }
                    }
                }
            }
        });
    }

    /**
     * Channel values come from extraInfo; a missing entry yields an empty string, never null.
     */
    public final String getChannel() {
        Object channel = extraInfo.get("channel");
        if (channel != null) {
            return channel.toString();
        }
        return "";
    }

    public final String getSubChannel() {
        Object subChannel = extraInfo.get("sub_channel");
        if (subChannel != null) {
            return subChannel.toString();
        }
        return "";
    }

    /**
     * Read lazily from the "exc_log" preference file under "exc_bk"; an empty value is read again
     * on every call.
     */
    public final String getExcLog() {
        if (TextUtils.isEmpty(excLog)) {
            excLog = Utils.getSharedString(mContext, "exc_log", "exc_bk", "");
        }
        return excLog;
    }

    /**
     * Updates memory and preferences together, so a later getExcLog on a fresh instance returns
     * the same text.
     */
    public final void setExcLog(String excLog) {
        this.excLog = excLog;
        Utils.putSharedString(mContext, "exc_log", "exc_bk", excLog);
    }

    /**
     * Same lazy read as getExcLog, under the "exc_sys" key; this class has no setter for it.
     */
    public final String getSysExcLog() {
        if (TextUtils.isEmpty(sysExcLog)) {
            sysExcLog = Utils.getSharedString(mContext, "exc_log", "exc_sys", "");
        }
        return sysExcLog;
    }

    /**
     * Test mode is on when either the marker file was found at init or the forced flag is set.
     */
    public final boolean isTestMode() {
        return defaultTestModeFile || tempForceINModel;
    }

    /**
     * An empty field is filled from the value that initSdk persisted.
     */
    public final String getAppId() {
        if (TextUtils.isEmpty(mAppId)) {
            mAppId = Utils.getSharedString(mContext, ErrorTags.SDK_PREF_NAME, ErrorTags.APP_ID_KEY, "");
        }
        return mAppId;
    }

    public final String getAppKey() {
        if (TextUtils.isEmpty(mAppKey)) {
            mAppKey = Utils.getSharedString(mContext, ErrorTags.SDK_PREF_NAME, ErrorTags.APP_KEY_KEY, "");
        }
        return mAppKey;
    }

    /**
     * Creates or resumes an app session on demand when none is known; any error is ignored, and
     * the field is returned as it stands, which may still be empty.
     */
    public final String getSessionId() {

        try {
            if (TextUtils.isEmpty(mSessionId)) {
                refreshSession(mContext, getAppId(), 0);
            }
        } catch (Exception e) {

        }
        return mSessionId;
    }

    /**
     * Synchronized on the manager, like refreshSession, so a placement id is never created while
     * refreshSession is replacing the session map.
     */
    public final synchronized String getPlacementSessionId(String placementId) {

        if (placementSessionIds == null) {
            placementSessionIds = new JSONObject();
        }

        String sessionId = placementSessionIds.optString(placementId);
        if (TextUtils.isEmpty(sessionId)) {
            // A placement that has no id in the current session gets a new one, which is also
            // stored in the map.
            sessionId = createPlacementSessionId(placementId);
        }
        return sessionId;
    }

    /**
     * The hash input mirrors refreshSession: the user id, or else the device key plus system info,
     * followed by the placement id, the optional random suffix and the time.
     */
    public final String createPlacementSessionId(String placementId) {
        String oriData = getUserId();
        String randomSuffix = "";
        int random = 0;
        if (TextUtils.isEmpty(oriData)) {
            oriData = DeviceUtils.getDeviceKey(mContext) + DeviceUtils.getSystemInfo();
            random = new Random().nextInt(10000000);
            randomSuffix = random + "";
        }

        long now = System.currentTimeMillis();
        String sessionId = HashUtils.hashString(new StringBuilder(oriData).append(placementId).append(randomSuffix).append(now).toString());

        try {
            placementSessionIds.put(placementId, sessionId);
        } catch (Exception e) {

        }
        // The whole map is persisted on each call, so refreshSession can restore it while the
        // session is kept.
        Utils.putSharedString(mContext, ErrorTags.SDK_PREF_NAME, "SPU_SESSIONID_KEY", placementSessionIds.toString());
        String flagState = "2";
        // Status event "2" marks a new placement session; the random suffix is sent only when no
        // user id exists, and null is sent otherwise.
        Utils.reportStatusEvent(placementId, flagState, TextUtils.isEmpty(getUserId()) ? randomSuffix : null, String.valueOf(now));
        return sessionId;
    }

    public final String getUserId() {
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = Utils.getSharedString(mContext, ErrorTags.SDK_PREF_NAME, "UP_ID", "");
        }
        return mUserId;
    }

    /**
     * Logs msg at info level between a top line and a bottom line. JSON objects and arrays are
     * first pretty-printed with four-space indents, and text that fails to parse is kept as it is.
     */
    public static void printLog(String tag, String msg) {
        String lineSeparator = System.getProperty("line.separator");
        try {
            if (msg.startsWith("{")) {
                JSONObject object = new JSONObject(msg);
                msg = object.toString(4);//最重要的方法，就一句话，返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray array = new JSONArray(msg);
                msg = array.toString(4);
            }
        } catch (JSONException e) {

        }
        // The leading separator makes the first split part empty, so the framed block opens with
        // an empty prefixed line.
        msg = lineSeparator + msg;
        StringBuilder stringBuilder = new StringBuilder();
        //第一行
        String topLine = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        stringBuilder.append(topLine);
        // 循环每行数据
        for (String line : msg.split(lineSeparator)) {
            //换行符
            stringBuilder.append("\n");
            //追加每行头部竖线
            stringBuilder.append("║ ");
            // 追加内容
            stringBuilder.append(line);
        }
        //最后的换行符
        stringBuilder.append("\n");
        //最后一行
        String bottomLine = "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        stringBuilder.append(bottomLine);
        Log.i(tag, " \n" + stringBuilder.toString());
    }

    /**
     * 执行异步任务
     *
     * @param runnable
     */
    public static void executeAsync(Runnable runnable) {
        ExecutorHolder.getInstance().execute(runnable);
    }

    /**
     * Returns true for a null or empty list; otherwise it returns true only when every name maps
     * to a non-empty string in the app's manifest meta-data.
     */
    public static boolean verifyMetaData(Context context, List<String> metaDatas) {
        if (metaDatas == null || metaDatas.size() == 0) {
            return true;
        }

        boolean success = false;
        StringBuilder errorNames = new StringBuilder();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            boolean allFound = true;

            int size = metaDatas.size();
            for (int i = 0; i < size; i++) {
                String metaDataName = metaDatas.get(i);
                // Only string values count; a name whose value is absent, empty or not a string is
                // collected as missing.
                String value = appInfo.metaData.getString(metaDataName);

                if (TextUtils.isEmpty(value)) {
                    errorNames.append(", ").append('"').append(metaDataName).append('"');
                    allFound = false;
                }
            }

            // Drops the leading ", "; for example, missing names a and b give the text "a", "b".
            if (errorNames.length() > 2) {
                errorNames.delete(0, 2);
            }
            success = allFound;
        } catch (Throwable e) {
            // Any exception, such as failing to read the application info, leaves success false.
            e.printStackTrace();
        }

        if (success) {
                Log.i("anythink", "meta-data: VERIFIED");

        } else {
                Log.e("anythink", "meta-data: Missing " + errorNames.toString() + " declare in AndroidManifest");
        }
        return success;
    }

    /**
     * A null list passes, and an empty list passes once the package info can be read; each name
     * must exactly equal the class name of a declared provider.
     */
    public static boolean verifyProviders(Context context, List<String> providers) {
        if (providers == null) {
            return true;
        }

        boolean success;
        StringBuilder errorNames = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            success = true;
        } catch (Throwable e) {
            errorNames.append("error: ").append(e.getMessage());
            success = false;
        }
        // If the package info cannot be read, the method returns false before writing any log
        // line.
        if (packageInfo == null) {
            return false;
        }
        // providers is null when the app declares none
        ProviderInfo[] serviceArr = packageInfo.providers != null ? packageInfo.providers : new ProviderInfo[0];

        for (String temp : providers) {
            boolean found = false;
            for (ProviderInfo aServiceArr : serviceArr) {
                if (TextUtils.equals(aServiceArr.name, temp)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                errorNames.append(", ").append(temp);
                success = false;
            }
        }

        if (errorNames.length() > 2) {
            errorNames.delete(0, 2);
        }

        if (success) {
                Log.i("anythink", "Providers : VERIFIED");
        } else {
                Log.e("anythink", "Providers : Missing " + errorNames.toString() + " declare in AndroidManifest");
        }
        return success;
    }

    /**
     * 验证三方依赖的库是否正常
     *
     * @param libs 以map的形式传入
     */
    public static boolean verifyDependencies(Map<String, Boolean> libs) {
        if (libs == null) {
            return true;
        }
        boolean success = true;
        StringBuilder errorNames = new StringBuilder();
        for (String key : libs.keySet()) {
            boolean isOk = libs.get(key);
            if (!isOk) {
                success = false;
                errorNames.append(", ").append(key);
            }
        }
        if (errorNames.length() > 2) {
            errorNames.delete(0, 2);
        }

        if (success) {
                Log.i("anythink", "Dependence Plugin: VERIFIED");
        } else {
                Log.e("anythink", "Dependence Plugin: Missing " + errorNames);
        }
        return success;
    }


    /**
     * Each name is loaded as a class and passed in an explicit intent, and the service counts only
     * when the package manager resolves that intent. A class that cannot be loaded adds its error
     * message to the list and fails the check.
     */
    public static boolean verifyServices(Context context, List<String> serviceNames) {
        if (serviceNames == null) {
            return true;
        }

        boolean success = true;
        StringBuilder errorNames = new StringBuilder();
        PackageManager packageManager = context.getPackageManager();

        for (String serviceName : serviceNames) {
            try {
                if (packageManager.queryIntentServices(
                        new Intent(context, Class.forName(serviceName)),
                        PackageManager.MATCH_ALL).size() > 0) {
                    continue;
                }
                errorNames.append(", ").append(serviceName);
            } catch (Throwable e) {
                errorNames.append("error: ").append(e.getMessage());
            }
            success = false;
        }
        if (errorNames.length() > 2) {
            errorNames.delete(0, 2);
        }

        if (success) {
                Log.i("anythink", "Services : VERIFIED");
        } else {
                Log.e("anythink", "Services : Missing " + errorNames.toString() + " declare in AndroidManifest");
        }
        return success;
    }

    /**
     * Checkout whether the activity had been included in AndroidManifest.xml.
     *
     * @param context
     * @param activitys
     */
    public static boolean verifyActivities(Context context, List<String> activitys) {
        if (activitys == null) {
            return true;
        }

        boolean success = true;
        StringBuilder errorNames = new StringBuilder();
        for (String activityName : activitys) {
            try {
                if (context.getPackageManager().queryIntentActivities(
                        new Intent(context, Class.forName(activityName)),
                        PackageManager.MATCH_ALL).size() > 0) {
                    continue;
                }
                errorNames.append(", ").append(activityName);
            } catch (Throwable e) {
                errorNames.append("error: ").append(e.getMessage());
            }
            success = false;
        }

        if (errorNames.length() > 2) {
            errorNames.delete(0, 2);
        }

        if (success) {
                Log.i("anythink", "Activities : VERIFIED");
        } else {
                Log.e("anythink", "Activities : Missing " + errorNames.toString() + " declare in AndroidManifest");
        }
        return success;
    }

}
