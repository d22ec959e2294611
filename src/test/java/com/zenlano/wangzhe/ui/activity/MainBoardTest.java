/*
 * Drives the main board through Robolectric. It covers gaining heroes into free slots, the order
 * counter that recharges one order a minute on a 60-step bar, dragging to move or merge heroes,
 * saving a merged hero into the grimoire, the notice ticker, consent and leaving with back. State
 * sits on the server object and in CacheUtils values the board reads when it opens, so each test
 * sets them before openBoard(). drag() takes 1-based slot numbers, while slotViews and
 * server.positions are 0-based. idle() moves the paused main looper's clock.
 */
package com.zenlano.wangzhe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ads.ActivityStack;
import app.data.UserHolder;
import app.dialog.HeroCountDialog;
import app.dialog.SaveHeroDialog;
import app.dialog.SoldiersDialog;
import app.dialog.UserHintDialog;
import cn.zalretro.adsuyi.network.CacheUtils;

/**
 * The main board's jobs, each through the game-server stand-in.
 */
public class MainBoardTest extends AppTestBase {

    @Before
    public void firstLaunch() {
        // the order counter's cache outlives a test
        CacheUtils.Companion.cacheValue("CACHE_COUNT_DOWN", "");
        CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", "");
    }

    public MainActivity openBoard() {
        UserHolder.ensureLoaded();
        waitFor(() -> UserHolder.user != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for layout, since drag() builds touch points from view bounds that are all zero
        // before it.
        waitFor(() -> main.slotViews.get(0).getWidth() > 0);
        return main;
    }

    public static void drag(MainActivity main, int from, int to) {
        View source = main.slotViews.get(from - 1);
        View target = main.slotViews.get(to - 1);
        // A down just inside the source's corner, then an up at the target's centre, both taken
        // from parent-relative bounds with no move events between.
        source.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, source.getLeft() + 1, source.getTop() + 1, 0));
        source.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                (target.getLeft() + target.getRight()) / 2f, (target.getTop() + target.getBottom()) / 2f, 0));
    }

    public static void idle(long millis) {
        // Runs every main-looper task due within millis of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void gainHeroFillsFirstFreeSlotAndSpendsAnOrder() {
        MainActivity main = openBoard();
        main.binding.imgGainHero.performClick();
        // Slots 0 and 1 hold hero1 and slot 2 holds hero2 at the start, so index 3 is the first
        // free slot.
        waitFor(() -> "hero1".equals(main.slotViews.get(3).getTag()));
        assertEquals("hero1", server.positions[3]);
        // One order is spent, so 10/10 drops to 9/10.
        assertEquals("9/10", main.binding.txtHeroNum.getText().toString());
        // the order recharges over a minute on its bar
        idle(1000);
        assertEquals(1, main.binding.progressHero.getProgress());
        // After one second the bar stands at 1 of 60, one step per second.
        assertEquals(60, main.binding.progressHero.getMax());
    }

    @Test
    public void gainWithoutFreeSlotDoesNothing() {
        // Every position is filled, so there is no free slot to gain into.
        Arrays.fill(server.positions, "hero1");
        MainActivity main = openBoard();
        main.binding.imgGainHero.performClick();
        idle(500);
        assertEquals("10/10", main.binding.txtHeroNum.getText().toString());
        // The count stays 10/10 and heroCounts[0] still reads 2: no order spent, no hero added.
        assertEquals(2, server.heroCounts[0]);
    }

    @Test
    public void noOrderLeftOpensRechargeWhoseVideoRefills() {
        CacheUtils.Companion.cacheValue("CACHE_COUNT_DOWN", String.valueOf(System.currentTimeMillis()));
        // Zero orders saved at this very moment, so no recharge has passed and the gain tap opens
        // the recharge dialog.
        CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", "0");
        MainActivity main = openBoard();
        main.binding.imgGainHero.performClick();
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(recharge instanceof SoldiersDialog && recharge.isShowing());
        recharge.findViewById(R.id.ll_save_hero).performClick();
        waitFor(() -> !recharge.isShowing());
        assertEquals("10/10", main.binding.txtHeroNum.getText().toString());
        // Watching the video refills the orders to 10/10, and the server counts one AddEnergy
        // video. Slot 3 stays empty because no hero was gained.
        assertEquals(Integer.valueOf(1), server.videosByCategory.get("AddEnergy"));
        assertEquals("", server.positions[3]);
    }

    @Test
    public void ordersRechargeWhileAwayAcrossRestart() {
        // left 150 s ago with 7 orders: two more minutes' orders, half a minute on the bar
        CacheUtils.Companion.cacheValue("CACHE_COUNT_DOWN", String.valueOf(System.currentTimeMillis() - 150_000));
        CacheUtils.Companion.cacheValue("CACHE_ADD_HERO_NUM", "7");
        MainActivity main = openBoard();
        // 150 000 ms over 60 000 ms per order is 2 with 30 000 left, so 7 + 2 = 9 orders and the
        // bar starts at 30.
        assertEquals("9/10", main.binding.txtHeroNum.getText().toString());
        // the start itself takes a moment of real time
        assertTrue(main.binding.progressHero.getProgress() >= 30 && main.binding.progressHero.getProgress() < 40);
    }

    @Test
    public void dragToEmptySlotMovesHero() {
        MainActivity main = openBoard();
        drag(main, 3, 5);
        waitFor(() -> "hero2".equals(main.slotViews.get(4).getTag()));
        assertEquals("", server.positions[2]);
        // A move empties the source both on the server and in its view tag.
        assertEquals("", main.slotViews.get(2).getTag());
    }

    @Test
    public void dragStillMovesWhenAFreeSlotComesWithoutItsKey() {
        // A null entry stands for a free slot the server sent without its key; slot 5 must still
        // count as free.
        server.positions[15] = null;
        MainActivity main = openBoard();
        drag(main, 3, 5);
        waitFor(() -> "hero2".equals(main.slotViews.get(4).getTag()));
    }

    @Test
    public void dragOntoEqualHeroMergesIt() {
        MainActivity main = openBoard();
        drag(main, 1, 2);
        idle(400);
        waitFor(() -> "hero2".equals(main.slotViews.get(1).getTag()));
        // Two hero1 become one hero2 on the target. The source's server position is emptied while
        // the target view stays visible.
        assertEquals("", server.positions[0]);
        assertEquals(View.VISIBLE, main.slotViews.get(1).getVisibility());
    }

    @Test
    public void highestHeroDoesNotMerge() {
        server.positions[0] = "hero9";
        server.positions[1] = "hero9";
        MainActivity main = openBoard();
        drag(main, 1, 2);
        idle(500);
        // hero9 has no next level, so after the drag the source keeps its hero and stays visible.
        assertEquals("hero9", server.positions[0]);
        assertEquals(View.VISIBLE, main.slotViews.get(0).getVisibility());
    }

    @Test
    public void savedHighHeroCountsInGrimoire() {
        server.positions[0] = "hero5";
        server.positions[1] = "hero5";
        MainActivity main = openBoard();
        drag(main, 1, 2);
        idle(400);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SaveHeroDialog);
        // Two hero5 merge into a hero the board offers to save. Saving raises pocketCounts[0] to 1
        // and empties the slot.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_save_hero).performClick();
        waitFor(() -> server.pocketCounts[0] == 1);
        waitFor(() -> "".equals(main.slotViews.get(1).getTag()));
        main.binding.imgGrimoire.performClick();
        Dialog grimoire = ShadowDialog.getLatestDialog();
        assertTrue(grimoire instanceof HeroCountDialog);
        // The saved hero is counted under txt_hero_num_6, the merged level.
        assertEquals("1", ((TextView) grimoire.findViewById(R.id.txt_hero_num_6)).getText().toString());
    }

    @Test
    public void noticeTickerFetchesMoreOnceItRunsOut() {
        MainActivity main = openBoard();
        waitFor(() -> main.binding.rlNotice.getVisibility() == View.VISIBLE);
        // The new list is set only after the first notices are showing; the board asks for it once
        // its current list is used up.
        server.notices = Arrays.asList("玩家777 合成了 hero9");
        // the three first notices in turn, one each three seconds, then the list is empty
        for (String notice : new String[]{"玩家10086 合成了 hero6", "玩家20417 兑换了 皮肤礼包", "玩家31552 签到满 7 天"}) {
            assertEquals(notice, main.binding.scrollTextView.textView.getText().toString());
            idle(3000);
        }
        // Accepts the new notice in either of the ticker's first two child views.
        waitFor(() -> "玩家777 合成了 hero9".equals(((TextView) main.binding.scrollTextView.getChildAt(0)).getText().toString())
                || "玩家777 合成了 hero9".equals(((TextView) main.binding.scrollTextView.getChildAt(1)).getText().toString()));
    }

    @Test
    public void consentShowsOnceAgreed() {
        openBoard();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof UserHintDialog && consent.isShowing());
        consent.findViewById(R.id.btn_duh_agree).performClick();
        openBoard();
        // After agreeing, opening the board again shows no new dialog, so the latest dialog is
        // still the same one.
        assertTrue(ShadowDialog.getLatestDialog() == consent);
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = openBoard();
        // The first back, passed a null event, only toasts; the second finishes the board and
        // empties ActivityStack.activities.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
    }
}
