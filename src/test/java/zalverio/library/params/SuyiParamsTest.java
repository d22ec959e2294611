/*
 * Robolectric tests for the ad parameter layer: signed request URLs from AdParams, a machine id
 * that outlives restarts, a user agent cache that keeps its first value, the tracking URL
 * reporter, and deep-link opening with click reporting and a five-second click guard. setUp clears
 * the SdkBootstrap and MachineIdProvider singletons by reflection, then initialises AdmAdConfig
 * and SdkBootstrap before each test. Tests that make HTTP calls start a local HttpServer on a free
 * port that records each request URI in a queue, and the tests poll that queue with timeouts.
 */
package zalverio.library.params;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import zalverio.library.config.AdmAdConfig;
import zalverio.library.data.model.AdInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiParamsTest {

    private Application app;
    private HttpServer server;
    /**
     * The server's handler threads add to this queue while the test thread polls it, so it must be
     * a thread-safe blocking queue.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    /** A new process: the singletons start again. */
    private static void restart(Class<?>... types) throws Exception {
        for (Class<?> type : types) {
            // Each type passed in must declare a static field named exactly "instance", or this
            // throws NoSuchFieldException.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The singletons are cleared before init so that init works on new instances.
        restart(SdkBootstrap.class, MachineIdProvider.class);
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
            // A length of -1 sends the 204 with no body, so the exchange can close at once.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // Port 0 let the system pick a free port, which is read back here to build the base URL.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void adParamsSignTheRequestUrlWithTheAppSecret() throws Exception {
        AdParams params = AdParams.getInstance();
        params.setAppId("app1");
        params.setAppSecret("secret");
        // A model containing '&' and '=' checks that query values are encoded, since it must parse
        // back unchanged.
        ShadowBuild.setModel("Tab 7 & Co=1");
        Uri url = Uri.parse(params.buildUrl("http://127.0.0.1/ad", "splash"));

        byte[] digest = MessageDigest.getInstance("MD5").digest((url.getQueryParameter("ts") + "secret").getBytes("UTF-8"));
        // The expected sign is the MD5 of the ts value followed by the secret, in lowercase hex;
        // %032x restores the leading zeros that BigInteger drops.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), url.getQueryParameter("sign"));
        assertEquals("app1", url.getQueryParameter("appid"));
        assertEquals("Tab 7 & Co=1", url.getQueryParameter("model"));
        assertFalse("no wifi info when DgCo forbids it", params.getParams().containsKey("wifiname"));
    }

    @Test
    public void machineIdIsKeptAcrossCallsAndRestarts() throws Exception {
        String id = MachineIdProvider.getInstance().getMachineId();
        assertEquals(id, MachineIdProvider.getInstance().getMachineId());
        // Once the instance is dropped the id can only match if it was persisted rather than held
        // in memory.
        restart(MachineIdProvider.class);
        assertEquals(id, MachineIdProvider.getInstance().getMachineId());
    }

    @Test
    public void userAgentKeepsTheFirstOneCached() {
        IExtFunction ext = SdkBootstrap.getInstance().getExtFunction();
        // Before anything is cached, the UA comes from the bootstrap's extension data.
        assertEquals(ext.getADData().getUa(), UserAgentCache.getInstance().getUa());
        UserAgentCache.getInstance().cacheUa("UA-1");
        UserAgentCache.getInstance().cacheUa("UA-2");
        // Once a value is cached, later cacheUa calls leave it unchanged.
        assertEquals("UA-1", UserAgentCache.getInstance().getUa());
        assertEquals("UA-1", ext.getSp("SP_CACHE_UA", String.class));
    }

    @Test
    public void reporterSendsTrackingUrlsEncodedAndSkipsPlayTimeOnes() throws Exception {
        String base = startServer();
        AdHttpReporter.getInstance().reportUrls(Arrays.asList(base + "/imp?a=[1]&b=x y", base + "/play?t={play_time}"), true);
        // Brackets arrive percent-encoded in lowercase hex and the space is removed; the
        // {play_time} URL must never be requested.
        assertEquals("/imp?a=%5b1%5d&b=xy", requests.poll(10, TimeUnit.SECONDS));
        // The short poll confirms that no second request arrives.
        assertNull(requests.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void deepLinkOpensReportsTheClickOnceAndGuardsFiveSeconds() throws Exception {
        String base = startServer();
        DeepLinkHandler handler = DeepLinkHandler.getInstance();
        handler.addAd(new AdInfo("ad1", Collections.singletonList(base + "/click"), Collections.singletonList(base + "/later"), 2));

        assertTrue(handler.openUrl(app, "game://open", "ad1"));
        assertEquals(Uri.parse("game://open"), shadowOf(app).getNextStartedActivity().getData());
        // A second open of the same ad still succeeds, but the click URL is reported only once.
        assertTrue(handler.openUrl(app, "game://open", "ad1"));
        assertFalse(handler.openUrl(app, null, "ad1"));
        assertEquals("/click", requests.poll(10, TimeUnit.SECONDS));
        handler.scheduleReport("ad1");
        handler.scheduleReport("ad1");
        // The main looper is advanced two seconds, matching the 2 given to AdInfo, before the
        // later report is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("/later", requests.poll(10, TimeUnit.SECONDS));
        // Two scheduleReport calls must still produce a single later report.
        assertNull("one click report and one later report", requests.poll(500, TimeUnit.MILLISECONDS));

        assertFalse("the last open was a click", handler.canClick());
        Field lastClickTime = DeepLinkHandler.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The private lastClickTime is backdated by reflection instead of waiting: 4.9 s ago is
        // still inside the five-second guard and 5.1 s ago is past it.
        lastClickTime.set(handler, System.currentTimeMillis() - 4900);
        assertFalse(handler.canClick());
        lastClickTime.set(handler, System.currentTimeMillis() - 5100);
        assertTrue(handler.canClick());
    }
}
