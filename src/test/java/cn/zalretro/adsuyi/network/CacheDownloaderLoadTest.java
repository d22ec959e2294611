/*
 * Checks CacheDownloader.load against a local HttpServer that records each request's Cache-Control
 * header and always answers with the same eleven-byte body marked cacheable for an hour. The one
 * exception is any path starting with /missing, which gets status 404. Each test reads the
 * returned Response streams and then compares what actually reached the server with what the
 * NetworkPolicy flags asked for. tearDown deletes whatever HttpResponseCache is installed and
 * nulls the static CacheDownloader.cachedObject, so stored responses and that static field do not
 * carry from one test into the next.
 */
package cn.zalretro.adsuyi.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.net.http.HttpResponseCache;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shadows entry in Config is what puts RealHttpResponseCache in place of Robolectric's default
 * shadow for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CacheDownloaderLoadTest.RealHttpResponseCache.class)
public class CacheDownloaderLoadTest {
    /** Lets the platform cache do its real work instead of Robolectric's no-op. */
    @Implements(HttpResponseCache.class)
    public static class RealHttpResponseCache {
    }

    /**
     * Bound to port 0 in setUp, so the system picks a free port and uri() reads the real one back
     * from getAddress().
     */
    private HttpServer server;
    /** The Cache-Control header of each request that reached the server. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private CacheDownloader downloader;

    @Before
    public void setUp() throws Exception {
        // The platform cache needs its HTTP client's internals set up, as on a device.
        Class.forName("com.android.okhttp.OkHttpClient");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // String.valueOf turns a missing header into the text "null", which is why a request
            // without Cache-Control is asserted as "null" and not as null.
            requests.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cache-Control")));
            // The text is eleven bytes in UTF-8, matching the contentLength of 11 asserted for a
            // network load.
            byte[] body = "image-bytes".getBytes("UTF-8");
            // max-age=3600 on every answer, including the 404, lets the platform cache reuse a
            // stored copy for an hour, so a repeat load inside one test is not sent again.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=3600");
            // The body length is passed as a fixed length, and the body is written even for 404.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200,
                    body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        downloader = new CacheDownloader(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
        HttpResponseCache installed = HttpResponseCache.getInstalled();
        if (installed != null) installed.delete();
        CacheDownloader.cachedObject = null;
    }

    private Uri uri(String path) {
        return Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    private static String read(Response response) throws Exception {
        // Every response is read to the end and closed here before the next load starts.
        try (InputStream in = response.stream) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void secondLoadIsAnsweredFromTheCache() throws Exception {
        Response first = downloader.load(uri("/icon.png"), 0);
        assertEquals("image-bytes", read(first));
        // The first load of a path comes from the network, so cached is false and the length is
        // the body's eleven bytes.
        assertFalse(first.cached);
        assertEquals(11, first.contentLength);

        assertEquals("image-bytes", read(downloader.load(uri("/icon.png"), 0)));
        // Only one request reached the server, so the second load of /icon.png was answered by the
        // cache.
        assertEquals(1, requests.size());
        assertEquals("policy 0 sends no Cache-Control", "null", requests.get(0));
    }

    @Test
    public void policyBecomesTheCacheControlHeader() throws Exception {
        // Each load uses its own path, so the request list holds one entry per call, in call
        // order.
        read(downloader.load(uri("/a.png"), NetworkPolicy.NO_CACHE));
        read(downloader.load(uri("/b.png"), NetworkPolicy.NO_STORE));
        read(downloader.load(uri("/c.png"), NetworkPolicy.NO_CACHE | NetworkPolicy.NO_STORE));
        assertEquals("no-cache", requests.get(0));
        assertEquals("no-store", requests.get(1));
        // With both flags set, the two directives are joined by a comma, no-cache first.
        assertEquals("no-cache,no-store", requests.get(2));
    }

    @Test
    public void offlineOnlyAsksForAStoredCopyOnly() throws Exception {
        // Nothing stored: the request goes out marked only-if-cached, accepting any age.
        read(downloader.load(uri("/never.png"), NetworkPolicy.OFFLINE));
        // The OFFLINE header still reached the server for a path never stored, and the server's
        // answer was readable.
        assertEquals("only-if-cached,max-age=" + Integer.MAX_VALUE, requests.get(0));

        // A plain load stores /stored.png; this is the second request.
        read(downloader.load(uri("/stored.png"), 0));
        assertEquals("image-bytes", read(downloader.load(uri("/stored.png"), NetworkPolicy.OFFLINE)));
        // Still two requests in total, so the OFFLINE load of the stored path never went out.
        assertEquals(2, requests.size());
    }

    @Test
    public void errorStatusThrowsResponseException() throws Exception {
        try {
            downloader.load(uri("/missing.png"), NetworkPolicy.NO_CACHE);
            // Reached only if load returned normally instead of throwing.
            fail();
        } catch (ResponseException e) {
            // The exception carries both the HTTP status and the policy that was passed to load.
            assertEquals(404, e.responseCode);
            assertEquals(NetworkPolicy.NO_CACHE, e.networkPolicy);
        }
    }
}
