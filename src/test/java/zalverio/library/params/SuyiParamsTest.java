package zalverio.library.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ciba.common.iinterface.IExtFunction;
import com.ciba.common.model.DgCo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import zalverio.library.ad.listener.IAdmobileRewardListener;
import zalverio.library.config.AdmAdConfig;
import zalverio.library.data.model.AdInfo;
import zalverio.library.video.cache.proxy.CacheListener;
import zalverio.library.video.cache.proxy.ProxyCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiParamsTest {

    private Application app;
    private HttpServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        for (Class<?> type : Arrays.asList(SdkBootstrap.class, MachineIdProvider.class, UserAgentCache.class,
                DeepLinkHandler.class, RewardCache.class, AdHttpReporter.class, PrefsStore.class)) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        AdmAdConfig.getInstance().init(app, null);
        SdkBootstrap.getInstance().init(app, new DgCo(false));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void bootstrapBootsTheDeviceLibraryOnce() {
        DgCo first = SdkBootstrap.getInstance().getDgCo();
        SdkBootstrap.getInstance().init(app, new DgCo(true));
        assertSame(first, SdkBootstrap.getInstance().getDgCo());
        assertNotNull(SdkBootstrap.getInstance().getExtFunction2().getADData());
    }

    @Test
    public void adParamsSignTheRequestUrlWithTheAppSecret() throws Exception {
        AdParams params = AdParams.getInstance();
        params.setAppId("app1");
        params.setAppSecret("secret");
        Uri url = Uri.parse(params.buildUrl("http://127.0.0.1/ad", "splash"));

        assertEquals(md5(url.getQueryParameter("ts") + "secret"), url.getQueryParameter("sign"));
        assertEquals("app1", url.getQueryParameter("appid"));
        assertEquals("splash", url.getQueryParameter("adtype"));
        assertEquals(params.getMachineId(), url.getQueryParameter("machine"));
        Map<String, String> map = params.getParams();
        assertEquals("4.8.3", map.get("sdkVersion"));
        assertEquals("" + app.getResources().getDisplayMetrics().widthPixels, map.get("width"));
        assertFalse("no wifi info when DgCo forbids it", map.containsKey("wifiname"));
        assertFalse("no dmp id was given", map.containsKey("machinedmp"));
    }

    @Test
    public void machineIdIsKeptAcrossCallsAndRestarts() throws Exception {
        String id = MachineIdProvider.getInstance().getMachineId();
        assertEquals(32, id.length());
        assertEquals(id, MachineIdProvider.getInstance().getMachineId());

        Field instance = MachineIdProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertEquals(id, MachineIdProvider.getInstance().getMachineId());
    }

    @Test
    public void userAgentKeepsTheFirstOneCached() {
        IExtFunction ext = SdkBootstrap.getInstance().getExtFunction2();
        assertEquals(ext.getADData().getUa(), UserAgentCache.getInstance().getUa2());
        UserAgentCache.getInstance().cacheUa("UA-1");
        UserAgentCache.getInstance().cacheUa("UA-2");
        assertEquals("UA-1", UserAgentCache.getInstance().getUa2());
        assertEquals("UA-1", ext.getSp("SP_CACHE_UA", String.class));
    }

    @Test
    public void prefsStoreKeepsEachFlagInItsOwnFile() {
        PrefsStore.getInstance().putValue(null, "key", "main");
        PrefsStore.getInstance().putValue("video", "key", "flagged");
        assertEquals("main", PrefsStore.getInstance().getValue(null, "key"));
        assertEquals("flagged", PrefsStore.getInstance().getValue("video", "key"));
        assertEquals("flagged", app.getSharedPreferences("cn.zalretro.admobile.video", 0).getString("key", null));
    }

    @Test
    public void rewardCacheProxiesCachedVideosAndKeepsListeners() throws Exception {
        String url = "http://127.0.0.1/video.mp4";
        File file = new ProxyCache.ProxyCacheBuilder(app).build().getCacheFile(url);
        final String[] available = new String[1];
        CacheListener listener = (cacheFile, sourceUrl, percents) -> available[0] = sourceUrl + " " + percents;
        RewardCache cache = RewardCache.getInstance();
        assertEquals(url, cache.getProxyUrl(url, listener));

        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertTrue(cache.isCached(url));
        assertEquals(Uri.fromFile(file).toString(), cache.getProxyUrl(url, listener));
        assertEquals(url + " 100", available[0]);

        IAdmobileRewardListener reward = new IAdmobileRewardListener() { };
        cache.addListener("ad1", reward);
        cache.addListener(null, reward);
        assertSame(reward, cache.getListener("ad1"));
        cache.removeListener("ad1");
        assertNull(cache.getListener("ad1"));
    }

    @Test
    public void reporterSendsTrackingUrlsEncodedAndSkipsPlayTimeOnes() throws Exception {
        String base = startServer();
        AdHttpReporter.getInstance().reportUrls(Arrays.asList(base + "/imp?a=[1]&b=x y", base + "/play?t={play_time}"), true);

        assertEquals("/imp?a=%5b1%5d&b=xy", requests.poll(10, TimeUnit.SECONDS));
        assertNull(requests.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void deepLinkOpensOnceReportsTheClickOnceAndGuardsFiveSeconds() throws Exception {
        String base = startServer();
        DeepLinkHandler handler = DeepLinkHandler.getInstance();
        handler.addAd(new AdInfo("ad1", Collections.singletonList(base + "/click"), Collections.singletonList(base + "/later"), 2));

        assertTrue(handler.openUrl(app, "game://open", "ad1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("game://open"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("/click", requests.poll(10, TimeUnit.SECONDS));
        assertTrue(handler.openUrl(app, "game://open", "ad1"));
        assertFalse(handler.openUrl(app, null, "ad1"));

        handler.scheduleReport("ad1");
        handler.scheduleReport("ad1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("/later", requests.poll(10, TimeUnit.SECONDS));
        assertNull("one click report and one later report", requests.poll(500, TimeUnit.MILLISECONDS));

        assertFalse("the last open was a click", handler.canClick());
        Field lastClickTime = DeepLinkHandler.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.set(handler, System.currentTimeMillis() - 4900);
        assertFalse(handler.canClick());
        lastClickTime.set(handler, System.currentTimeMillis() - 5100);
        assertTrue(handler.canClick());
        assertFalse(handler.canClick());
    }
}
