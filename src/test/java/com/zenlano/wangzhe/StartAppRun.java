/*
 * Runs one long walk through the app. Each step waits on the condition its capture depends on,
 * such as the user being loaded, a list being filled or a dialog of a given type appearing,
 * because the paused main looper advances only inside waitFor. The screens counter numbers both
 * the printed heading and the picture file, so the files sort in the order the screens were
 * visited. Order matters: each openStarted consumes the next start intent of its source activity,
 * and showDialog acts on whichever dialog was created last.
 */
package com.zenlano.wangzhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.ui.activity.ClockInActivity;
import com.zenlano.wangzhe.ui.activity.FeedBackActivity;
import com.zenlano.wangzhe.ui.activity.MainActivity;
import com.zenlano.wangzhe.ui.activity.MineActivity;
import com.zenlano.wangzhe.ui.activity.StoreActivity;
import com.zenlano.wangzhe.x5.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import app.data.UserHolder;
import app.dialog.SoldiersDialog;
import app.dialog.UpdateDialog;
import lib.util.PermissionRequest;

/**
 * Starts the app as a user does, against the game-server stand-in: the launcher activity, the
 * permission screen (allowed), the splash, the main board and its first-run consent dialog, then
 * through the board's buttons the clock-in, store and mine screens, the update dialog, the web
 * page, the feedback screen, the grimoire and, with every order spent, the recharge dialog. Each
 * screen's visible texts are printed and a picture of it is written to target/screens/.
 * Run: mvn -B test -Dtest=StartAppRun -DfailIfNoTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartAppRun extends AppTestBase {

    /**
     * Incremented before each capture, so the first screen is number 1.
     */
    public int screens;

    @Test
    public void startTheApp() throws Exception {
        Activity splash = launchApp();
        show("splash", splash.getWindow().getDecorView());
        // peek, not get, so the intent is still there for openStarted to consume.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The permission screen is handled only when the splash started it; otherwise the walk
        // goes straight on to the main board.
        if (shadowOf(splash).peekNextStartedActivity().getComponent().getClassName()
                .equals(PermissionRequest.RequestActivity.class.getName())) {
            // the system asks for the permissions; the user allows them
            PermissionRequest.RequestActivity request = openStarted(null, PermissionRequest.RequestActivity.class);
            String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
            System.out.println("== permission request: " + Arrays.toString(asked) + " -> allowed");
            // The permissions are granted in the shadow application before the result callback, so
            // any check made during the callback sees them as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            request.onRequestPermissionsResult(1, asked, granted);
        }
        // The splash's next start is awaited again, since the permission branch consumed the first
        // one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = openStarted(splash, MainActivity.class);
        // The board is captured only after the user is loaded and the notice strip is visible.
        waitFor(() -> UserHolder.user != null && main.binding.rlNotice.getVisibility() == View.VISIBLE);
        // The newest dialog may be the consent dialog, so it is shown and agreed to only if it is
        // still showing.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("main board", main.getWindow().getDecorView());
        if (consent != null && consent.isShowing()) {
            show("consent dialog", consent.getWindow().getDecorView());
            consent.findViewById(R.id.btn_duh_agree).performClick();
            waitFor(() -> true);
            show("main board, agreed", main.getWindow().getDecorView());
        }
        // on from the board, through its own buttons
        ClockInActivity clockIn = tapAndOpen(main, main.binding.imgClockIn, ClockInActivity.class);
        // Waits until there is one child per skin and the last cell's image has a drawable, so the
        // picture shows the full list.
        waitFor(() -> clockIn.skinList != null && clockIn.binding.rvSkinList.getChildCount() == clockIn.skinList.size()
                && ((ImageView) clockIn.binding.rvSkinList.getChildAt(clockIn.skinList.size() - 1)
                .findViewById(R.id.img_skin)).getDrawable() != null);
        clockIn.binding.rvSkinList.getChildAt(0).performClick();
        waitFor(() -> true);
        show("clock-in", clockIn.getWindow().getDecorView());
        // Going back from clock-in leaves main as the activity whose next start the store tap
        // records.
        clockIn.binding.imgBack.performClick();
        StoreActivity store = tapAndOpen(main, main.binding.imgShop, StoreActivity.class);
        waitFor(() -> store.pagerAdapter.getItemCount() > 0);
        show("store", store.getWindow().getDecorView());
        store.findViewById(R.id.iv_fold).performClick();
        waitFor(() -> true);
        show("store, unfolded", store.getWindow().getDecorView());
        store.binding.titleBackImage.performClick();
        MineActivity mine = tapAndOpen(main, main.binding.imgHead, MineActivity.class);
        show("mine", mine.getWindow().getDecorView());
        mine.findViewById(R.id.layout_update).performClick();
        // The update dialog is created after a round trip, so its class is awaited before
        // showDialog takes the newest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        showDialog("update dialog", R.id.btn_cancel);
        show("web page", tapAndOpen(mine, mine.findViewById(R.id.layout_agreement), X5WebViewActivity.class)
                .getWindow().getDecorView());
        show("feedback", tapAndOpen(mine, mine.findViewById(R.id.layout_feedback), FeedBackActivity.class)
                .getWindow().getDecorView());
        main.binding.imgGrimoire.performClick();
        showDialog("grimoire dialog", R.id.img_close);
        // every order spent, the gain button opens the recharge dialog
        while (!(ShadowDialog.getLatestDialog() instanceof SoldiersDialog)) {
            Object positions = UserHolder.user.getPositions();
            main.binding.imgGainHero.performClick();
            // != compares references, so a new positions object from a reply counts as a change;
            // if neither condition holds, waitFor fails after five seconds instead of looping
            // forever.
            waitFor(() -> UserHolder.user.getPositions() != positions
                    || ShadowDialog.getLatestDialog() instanceof SoldiersDialog);
        }
        show("main board, orders spent", main.getWindow().getDecorView());
        // its close button shows after three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        showDialog("recharge dialog", R.id.img_close);
    }

    /**
     * Clicks, lets the main thread run what the click posted, then opens what from asked to start.
     */
    public <T extends Activity> T tapAndOpen(Activity from, View button, Class<T> expected) {
        button.performClick();
        waitFor(() -> true);
        return openStarted(from, expected);
    }

    public void showDialog(String name, int closeId) throws IOException {
        waitFor(() -> true);
        // The dialog reference is kept so the wait below can check that this same dialog has
        // closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(name, dialog.getWindow().getDecorView());
        dialog.findViewById(closeId).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    public void show(String name, View root) throws IOException {
        System.out.println("== screen " + (++screens) + ": " + name);
        printTexts(root);
        // The bitmap takes the root's laid-out size; a root of zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Each run of non-word characters becomes one hyphen, so "main board, agreed" becomes
        // "main-board-agreed".
        File file = new File("target/screens/" + screens + "-" + name.replaceAll("\\W+", "-") + ".png");
        // Creates target/screens under the working directory if it does not exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    public static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // TextView subclasses such as buttons are printed too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
