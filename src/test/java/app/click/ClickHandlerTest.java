/*
 * Runs ClickHandler.startClick on minimal request and offer models and reads the Intent it starts
 * from Robolectric's shadow application. request and offer build those models; openType and
 * linkType are the only values that vary between tests. click blocks until the listener's onFinish
 * and then takes the next started activity, because completion is reported through the listener.
 * The cases are a deep link, a URL filled from request and touch values, and an APK link that
 * cannot be fetched.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.anythink.china.activity.ApkConfirmDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.base.model.TouchInfo;
import app.ads.core.common.AdModels;
import f.d.d.f.f$o;

/** The SDK's part is played here: an own-brand offer is clicked and its target opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickHandlerTest {

    final Application app = RuntimeEnvironment.getApplication();

    static AdModels.AdRequest request(int openType) {
        AdModels.AdRequest request = new AdModels.AdRequest();
        request.requestId = "r1";
        request.placementId = "p1";
        request.strategy = new AdModels.Strategy();
        request.strategy.openType = openType;
        request.j = new f$o();
        request.j.clickMode = 1;
        return request;
    }

    /**
     * clickType is stored as linkType. The tests pass 2 for link offers and 4 for the APK offer.
     */
    static AdModels.Offer offer(int clickType, String clickUrl, String deepLink) {
        AdModels.Offer offer = new AdModels.Offer();
        offer.offerId = "23";
        offer.format = 1;
        offer.linkType = clickType;
        offer.clickUrl = clickUrl;
        offer.deeplink = deepLink;
        return offer;
    }

    Intent click(AdModels.AdRequest request, AdModels.Offer offer, TouchInfo touch) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        new ClickHandler(app, request, offer).startClick(touch, new ClickHandler.ClickListener() {
            public void onStart() { }
            public void onFinish() { done.countDown(); }
        });
        // Checking the latch first tells a click that never finishes apart from one that opens the
        // wrong target.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aDeepLinkOpensFirstWithTheRequestId() throws Exception {
        // The deep link is opened instead of the click URL, and {req_id} is replaced by the
        // request id r1.
        Intent opened = click(request(1), offer(2, "https://ad.example/land", "hero://open?req={req_id}"), null);
        assertEquals("hero://open?req=r1", opened.getDataString());
    }

    @Test
    public void aUrlOfferOpensTheFilledClickUrlAndCachesIt() throws Exception {
        TouchInfo touch = new TouchInfo();
        touch.downX = 12;
        touch.upY = 40;
        // Placeholders are filled from the request and the TouchInfo: {req_id} becomes r1,
        // {__DOWN_X__} becomes 12 and {__UP_Y__} becomes 40.
        Intent opened = click(request(2), offer(2, "https://ad.example/land?id={req_id}&x={__DOWN_X__}&y={__UP_Y__}", ""), touch);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ad.example/land?id=r1&x=12&y=40", opened.getDataString());
        // The result is read back with 1 and the offer id "23", and its url must equal the URL
        // that was opened.
        assertEquals(opened.getDataString(), ClickResultCache.getInstance().getResult(1, "23").url);
    }

    @Test
    public void anApkOfferAsksToDownloadWhenItsLinkCannotBeResolved() throws Exception {
        int closedPort;
        // Port 0 makes the OS pick a free port. Closing the socket at once leaves a port with no
        // listener, so fetching the APK link fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent opened = click(request(2), offer(4, "http://127.0.0.1:" + closedPort + "/hero.apk", ""), null);
        // When the link cannot be fetched, the handler is expected to start
        // ApkConfirmDialogActivity rather than a VIEW intent.
        assertEquals(ApkConfirmDialogActivity.class.getName(), opened.getComponent().getClassName());
    }
}
