/*
 * Tests the store screen. Categories from the server become tabs and pager pages. Each page's
 * first row holds a hero-progress grid (topRecyclerView) and a reward grid (bottomRecyclerView),
 * and tapping a reward opens a dialog to exchange it or speed up its queue position. The helpers
 * absorb timing: tabs, fragments and recycler holders appear only after loading and layout, so
 * each helper waits before returning. Server fields are set before open(), because the screen
 * loads its data at start.
 */
package com.zenlano.wangzhe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.ui.activity.StoreActivity;
import com.zenlano.wangzhe.ui.adapter.StoreAdapter;
import com.zenlano.wangzhe.ui.fragment.StoreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.data.UserHolder;
import f.core.app.ui.dialog.QueueDialog;
import f.core.app.ui.dialog.RewardDialog;

public class StoreActivityTest extends AppTestBase {

    public StoreActivity open() {
        // The tap sound: Robolectric plays any media once told it exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The user is loaded first and the activity built only after it exists.
        UserHolder.ensureLoaded();
        waitFor(() -> UserHolder.user != null);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Returns only once both tabs exist, the number every test using open() expects.
        waitFor(() -> activity.binding.tabLayout.c.getChildCount() == 2);
        return activity;
    }

    /** The first category row of the page shown. */
    public StoreAdapter.ViewHolderContent row(StoreActivity activity) {
        // rowOrNull is called twice, once inside the wait and once to return, because the wait's
        // condition cannot hand its value back.
        waitFor(() -> rowOrNull(activity) != null);
        return rowOrNull(activity);
    }

    public StoreAdapter.ViewHolderContent rowOrNull(StoreActivity activity) {
        int page = activity.binding.viewPager.getCurrentItem();
        StoreFragment fragment = (StoreFragment) activity.pagerAdapter.fragments.get(page);
        // The fragment's typed binding stays null until its view is created; null here means the
        // page is not ready, so the caller waits again.
        if (fragment.typedBinding == null) {
            return null;
        }
        // Adapter position 0 is the first category row, cast to the content holder that carries
        // both grids and the fold view.
        return (StoreAdapter.ViewHolderContent) fragment.typedBinding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    public View cell(RecyclerView grid, int position) {
        // A position has a holder only once the grid has laid it out, hence the wait before
        // reading itemView.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    public String title(StoreActivity activity, int tab) {
        // Reads the title text from the tv_tab_title view inside the child at index tab.
        View tabView = activity.binding.tabLayout.c.getChildAt(tab);
        return ((TextView) tabView.findViewById(R.id.tv_tab_title)).getText().toString();
    }

    @Test
    public void categoriesShowAsTabsPagesHeroProgressAndNotices() {
        // With this count set to 1 before start, the first need cell reads 1/1 while the second
        // stays 0/1.
        server.heroCounts[5] = 1;
        StoreActivity activity = open();
        assertEquals("皮肤", title(activity, 0));
        assertEquals("礼包", title(activity, 1));
        assertEquals(2, activity.pagerAdapter.getItemCount());
        // The first tab is selected on open without any tap.
        assertTrue(activity.binding.tabLayout.c.getChildAt(0).isSelected());
        RecyclerView needs = row(activity).topRecyclerView;
        assertEquals(2, needs.getAdapter().getItemCount());
        assertEquals("1/1", ((TextView) cell(needs, 0).findViewById(R.id.tv_current)).getText().toString());
        assertEquals("0/1", ((TextView) cell(needs, 1).findViewById(R.id.tv_current)).getText().toString());
        waitFor(() -> activity.binding.noticeLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyShopShowsAnEmptyStore() {
        server.shopNames = new String[0];
        // Builds the activity directly, because open() would wait forever for two tabs that never
        // come. The notice layout still appears, with zero tabs.
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        waitFor(() -> activity.binding.noticeLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.binding.tabLayout.c.getChildCount());
    }

    @Test
    public void tappingTabTurnsPageAndMarksTab() {
        StoreActivity activity = open();
        activity.binding.tabLayout.c.getChildAt(1).performClick();
        waitFor(() -> activity.binding.tabLayout.c.getChildAt(1).isSelected());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertFalse(activity.binding.tabLayout.c.getChildAt(0).isSelected());
    }

    @Test
    public void rewardGridShowsFourUntilUnfolded() {
        StoreActivity activity = open();
        StoreAdapter.ViewHolderContent row = row(activity);
        assertEquals(4, row.bottomRecyclerView.getAdapter().getItemCount());
        // Five rewards are folded to four, and the fold view shows because some are hidden; a
        // click unfolds all five.
        assertEquals(View.VISIBLE, row.foldView.getVisibility());

        row.foldView.performClick();
        assertEquals(5, row.bottomRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void metRewardIsExchangedThenShownQueued() {
        server.heroCounts[5] = 1;
        // Setting both counts meets the first reward's requirement, so its dialog opens with
        // completed true.
        server.heroCounts[6] = 1;
        StoreActivity activity = open();
        RecyclerView grid = row(activity).bottomRecyclerView;
        cell(grid, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RewardDialog) dialog).completed);

        dialog.findViewById(R.id.txt_exchange).performClick();
        waitFor(() -> !dialog.isShowing());
        // The exchange is recorded on the server object under key 1.
        assertTrue(server.shopRecords.containsKey(1));
        // The cell is looked up again after the exchange, and its status view must now show the
        // queued text.
        TextView status = cell(grid, 0).findViewById(R.id.tv_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("排队中", status.getText().toString());
    }

    @Test
    public void unmetRewardCannotBeExchanged() {
        StoreActivity activity = open();
        cell(row(activity).bottomRecyclerView, 0).performClick();
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.completed);
        assertEquals(activity.getString(R.string.reward_exchange_unmet), dialog.hintText.getText().toString());

        dialog.findViewById(R.id.txt_exchange).performClick();
        waitFor(() -> true);
        // With the requirement unmet, the exchange click leaves the dialog open and records
        // nothing.
        assertTrue(dialog.isShowing());
        assertTrue(server.shopRecords.isEmpty());
    }

    @Test
    public void queuedRewardDialogRaisesPosition() {
        // A record already queued under key 2 makes the second reward open a QueueDialog instead
        // of a RewardDialog.
        server.shopRecords.put(2, server.queueRecord());
        StoreActivity activity = open();
        cell(row(activity).bottomRecyclerView, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QueueDialog);

        dialog.findViewById(R.id.txt_speed_up).performClick();
        TextView position = dialog.findViewById(R.id.txt_queue_position);
        // After speed-up, the position text is formatted from 2700 and 300, and the server's
        // record holds current_position 2700.
        waitFor(() -> position.getText().toString().equals(activity.getString(R.string.queue_position, 2700, 300)));
        assertEquals(2700, server.shopRecords.get(2).get("current_position"));
    }
}
