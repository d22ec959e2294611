/*
 * Tests the clock-in screen in three states, chosen by GameServer fields set before the screen
 * opens: a new player picking a skin, an enrolled player watching daily videos, and a finished
 * player in the reward queue. open() loads the user through UserHolder and then builds the
 * activity. skinCell waits until the adapter holds four skins and the requested cell is bound. The
 * assertions check both the screen and what the server recorded.
 */
package com.zenlano.wangzhe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.ui.activity.ClockInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.data.UserHolder;
import app.main.core.view.dialog.RewardRecordDialog;

public class ClockInActivityTest extends AppTestBase {

    /** Loads the player as the main board does, then opens the clock-in screen. */
    public ClockInActivity open() {
        // The tap sound: Robolectric plays any media once told it exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        UserHolder.ensureLoaded();
        // The activity is built only after the user is loaded.
        waitFor(() -> UserHolder.user != null);
        return Robolectric.buildActivity(ClockInActivity.class).setup().get();
    }

    public View skinCell(ClockInActivity activity, int position) {
        // The stub server's list gives four skins, and findViewHolderForAdapterPosition returns
        // null until the cell has been laid out.
        waitFor(() -> activity.skinAdapter.getItemCount() == 4
                && activity.binding.rvSkinList.findViewHolderForAdapterPosition(position) != null);
        return activity.binding.rvSkinList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void newPlayerPicksSkinConfirmsAndSeesEnrolledView() {
        ClockInActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.chooseSkinLayout.getVisibility());

        View cell = skinCell(activity, 1);
        cell.performClick();
        // Tapping the cell at position 1 hides its shade, while cell 0 keeps its shade, so only
        // one skin looks selected.
        waitFor(() -> cell.findViewById(R.id.view_shade).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, skinCell(activity, 0).findViewById(R.id.view_shade).getVisibility());

        activity.binding.txtConfirm.performClick();
        waitFor(() -> activity.clockInInfo != null);
        // The server recorded 2 after the cell at position 1 was chosen and confirmed.
        assertEquals(2, server.selectedLoginReward);
        assertTrue(UserHolder.user.isSelected_login_reward());
        assertEquals(View.VISIBLE, activity.binding.signInLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.chooseSkinLayout.getVisibility());
        // A newly enrolled player sees day "0" of "7".
        assertEquals(activity.getString(R.string.clock_in_day, "0", "7"), activity.binding.txtSignDay.getText().toString());
    }

    @Test
    public void confirmWithoutSkinSendsNothing() {
        ClockInActivity activity = open();
        // Waits for the list to be bound but taps no cell before confirming.
        skinCell(activity, 0);

        activity.binding.txtConfirm.performClick();
        waitFor(() -> true);
        // No skin was chosen, so the server's value stays 0 and the choose layout stays on screen.
        assertEquals(0, server.selectedLoginReward);
        assertEquals(View.VISIBLE, activity.binding.chooseSkinLayout.getVisibility());
    }

    @Test
    public void enrolledPlayerWatchesDailyVideoAndCountsUp() {
        // The server is seeded as enrolled, with three days in a row and one video watched today.
        server.selectedLoginReward = 1;
        server.continueDays = 3;
        server.todayVideos = 1;
        ClockInActivity activity = open();
        waitFor(() -> activity.clockInInfo != null);
        assertEquals(View.VISIBLE, activity.binding.signInLayout.getVisibility());
        assertEquals(activity.getString(R.string.clock_in_day, "3", "7"), activity.binding.txtSignDay.getText().toString());
        // With three days done, the hint names day "4".
        assertEquals(activity.getString(R.string.clock_in_gain_day, "4"), activity.binding.txtSkinHint.getText().toString());
        assertEquals(1, activity.binding.pragressWatch.getProgress());
        assertEquals(3, activity.binding.pragressWatch.getMax());

        activity.binding.txtWatch.performClick();
        // One tap raises both the progress bar and the server count from 1 to 2; the count text
        // then shows 1, which matches the maximum of 3 minus the 2 watched.
        waitFor(() -> activity.binding.pragressWatch.getProgress() == 2);
        assertEquals(2, server.todayVideos);
        assertEquals(activity.getString(R.string.clock_in_watch_num, "1"), activity.binding.txtWatchNum.getText().toString());

        // Not finished yet: the reward icon opens no record.
        activity.binding.imgSkin.performClick();
        // The latest dialog is either none or an earlier one, so instanceof is false.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RewardRecordDialog);
    }

    @Test
    public void finishedPlayerRaisesQueuePositionInRecordDialog() {
        server.selectedLoginReward = 1;
        server.continueDays = 7;
        server.loginRewardRecord = server.queueRecord();
        ClockInActivity activity = open();
        waitFor(() -> activity.clockInInfo != null);
        // A finished player with a queue record sees the queue hint instead of a day count.
        assertEquals("排队领取中...", activity.binding.txtSkinHint.getText().toString());

        activity.binding.imgSkin.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RewardRecordDialog);
        TextView position = dialog.findViewById(R.id.txt_queue_position);
        // The record from queueRecord puts the player at 3000, formatted together with 300.
        assertEquals(activity.getString(R.string.queue_position, 3000, 300), position.getText().toString());

        dialog.findViewById(R.id.txt_speed_up).performClick();
        // Speeding up lowers the position by 300, from 3000 to 2700, and the server's stored
        // record changes to match.
        waitFor(() -> position.getText().toString().equals(activity.getString(R.string.queue_position, 2700, 300)));
        assertEquals(2700, server.loginRewardRecord.get("current_position"));
    }
}
