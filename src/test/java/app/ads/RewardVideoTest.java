/*
 * Plays a rewarded video from a bare BaseActivity against the game server from AppTestBase,
 * recording each request path with the server's prefix removed. The first test expects
 * begin_watch_video then watch_video, the server's answer at the caller's callback, and the
 * loading dialog shown and then hidden. The second closes the ad before its reward and expects a
 * toast, only the start request and no answer. The third checks banners in normal and audit mode,
 * and that audit mode still gives the reward.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.bean.WatchVideoBean;
import com.zenlano.wangzhe.ui.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.GameServer;

/**
 * A rewarded video asked for by a screen: the start is reported, the ad plays, and the server's
 * answer to the watched video reaches the screen's callback.
 */
public class RewardVideoTest extends AppTestBase {

    public static class ScreenActivity extends BaseActivity<Object> {
        @Override
        public int getLayoutId() {
            return R.layout.layout_dialog_loading;
        }

        @Override
        public void initPresenter() {
        }

        @Override
        public void initView() {
        }
    }

    /**
     * The server's handler thread writes this list while the test thread reads it in waitFor,
     * which a copy-on-write list allows without locking.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<WatchVideoBean> answers = new ArrayList<>();
    public ScreenActivity activity;

    @Before
    public void recordRequests() {
        // The root context is replaced with one that records the path and then passes the exchange
        // on to the server's normal handling, so the answers are unchanged.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath().substring(GameServer.PREFIX.length()));
            server.handle(exchange);
        });
        activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // This is reset before each test so the video plays to its reward unless a test turns it
        // off.
        f.d.h.b.a.closeBeforeReward = false;
    }

    @Test
    public void watchedVideoReportsItsStartAndHandsTheServersAnswerToTheCaller() {
        AdManager.showRewardVideo(activity, true, "DailyWatchVideo", null, answers::add);
        // The loading dialog appears at once, before any request has completed.
        assertTrue(activity.loadingDialog.isShowing());

        waitFor(() -> answers.size() == 1 && requests.size() == 2);
        assertEquals("[begin_watch_video, watch_video]", requests.toString());
        assertEquals("DailyWatchVideo", answers.get(0).getCategory());
        // The answer's record id must match the server's video count, and today's count must reach
        // 1, so exactly one watch was stored.
        assertEquals(server.videoCount, answers.get(0).getVideo_record_id());
        assertEquals(1, server.todayVideos);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void videoClosedBeforeItsRewardGivesTheToastAndNoReward() {
        f.d.h.b.a.closeBeforeReward = true;
        AdManager.showRewardVideo(activity, true, "AddEnergy", null, answers::add);

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && requests.size() == 1);
        assertEquals("需要看完完整视频，不能点击\"跳过\"按钮哦", ShadowToast.getTextOfLatestToast());
        // Only the start request was sent; with no watch_video request the server counted no
        // video.
        assertEquals("[begin_watch_video]", requests.toString());
        assertTrue(answers.isEmpty());
        assertEquals(0, server.videoCount);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void auditModePlaysTheInterstitialForTheRewardAndHidesTheBanner() {
        FrameLayout container = new FrameLayout(activity);
        // The flag is on only while the first banner is shown, and that banner must be attached
        // and log its load start under the anythink tag.
        f.d.d.c.k.debug = true;
        AdManager.showBanner(activity, container);
        f.d.d.c.k.debug = false;
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        assertTrue(ShadowLog.getLogsForTag("anythink").stream().anyMatch(log -> log.msg.equals("b6019258633b67 banner load start ")));

        // With checking set to yes, the banner container is hidden and left empty.
        app.user.AppSettings.getInstance().checking = "yes";
        FrameLayout auditContainer = new FrameLayout(activity);
        AdManager.showBanner(activity, auditContainer);
        assertEquals(View.GONE, auditContainer.getVisibility());
        assertEquals(0, auditContainer.getChildCount());

        // a rewarded video would now close early; the interstitial always counts as watched
        f.d.h.b.a.closeBeforeReward = true;
        AdManager.showRewardVideo(activity, true, "AddEnergy", null, answers::add);
        // Both requests still go out and the answer reaches the callback, with no toast shown.
        waitFor(() -> answers.size() == 1 && requests.size() == 2);
        assertEquals("AddEnergy", answers.get(0).getCategory());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
