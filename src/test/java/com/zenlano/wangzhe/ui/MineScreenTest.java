/*
 * Exercises the profile screen: the version label, a user ID revealed by a quick second tap on the
 * title, cache clearing and the agreement page. It also covers the update flow from version check
 * through the dialog to a download in app-specific external storage and an install intent.
 * Downloads come from the server object, and the written bytes are compared with server.apk.
 * Failure paths call VersionCheckCallback, UpdateDialog and ApkDownloadCallback directly instead
 * of going through the screen.
 */
package com.zenlano.wangzhe.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.AppTestBase;
import com.zenlano.wangzhe.bean.BaseResponseBean;
import com.zenlano.wangzhe.bean.VersionBean;
import com.zenlano.wangzhe.ui.activity.MineActivity;
import com.zenlano.wangzhe.x5.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

import app.ads.ApkDownloadCallback;
import app.data.UserHolder;
import app.dialog.DownloadListener;
import app.dialog.UpdateDialog;
import app.ui.callback.VersionCheckCallback;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class MineScreenTest extends AppTestBase {

    public MineActivity start() {
        return Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    /**
     * The file the download must write, "download/myApk" under the external files directory. Tests
     * use it to check the final size and, after a failure, that nothing was written.
     */
    public static File apkFile(MineActivity activity) {
        return new File(activity.getExternalFilesDir(null), "download/myApk");
    }

    @Test
    public void showsTheInstalledVersion() {
        assertEquals("1.0.0", start().binding.txtVersion.getText().toString());
    }

    @Test
    public void aQuickSecondTapOnTheTitleShowsTheUserId() {
        // The user must be loaded before the activity starts, because the second tap shows
        // server.userId.
        UserHolder.ensureLoaded();
        waitFor(() -> UserHolder.user != null);
        MineActivity activity = start();
        // lastClickTime is static and outlives a test. Resetting it to 0 makes the next tap count
        // as a first tap, not as the second of a quick pair.
        MineActivity.lastClickTime = 0;
        activity.binding.tvTitle.performClick();
        // One tap leaves the normal title in place; only the second, quick tap swaps it for the
        // UID text.
        assertEquals("我的", activity.binding.tvTitle.getText().toString());
        activity.binding.tvTitle.performClick();
        assertEquals("UID:" + server.userId, activity.binding.tvTitle.getText().toString());
    }

    @Test
    public void checkUpdateOffersTheServersVersionAndTheDownloadWritesTheFileWithItsProgressThenInstallsIt() throws Exception {
        MineActivity activity = start();
        activity.findViewById(R.id.layout_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        // The dialog carries the version the server returned, whose URL is the server's download
        // path.
        assertEquals(server.baseUrl() + "download/app.apk", dialog.version.getUrl());
        assertEquals(View.VISIBLE, dialog.forceUpdateButton.getVisibility());

        dialog.forceUpdateButton.performClick();
        // The button stays hidden while the download runs; the failure test below waits for it to
        // come back as the sign that the download ended.
        assertEquals(View.GONE, dialog.forceUpdateButton.getVisibility());
        File file = apkFile(activity);
        // Three conditions must hold together: the text reads 100%, the file is as long as the
        // served bytes, and an activity is queued. peek leaves that activity in the queue for
        // getNextStartedActivity below.
        waitFor(() -> "100%".equals(dialog.progressText.getText().toString()) && file.length() == server.apk.length
                && shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        assertEquals(100, dialog.progressBar.getProgress());

        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data is opened through the content resolver, so its URI must
        // resolve to exactly the served bytes.
        try (InputStream apk = activity.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(server.apk, apk.readAllBytes());
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        MineActivity activity = start();
        // Seeds one file so that an empty folder afterwards proves something was cleared.
        assertTrue(new File(activity.getCacheDir(), "old.tmp").createNewFile());
        activity.findViewById(R.id.layout_clean).performClick();
        // The check follows the click with no wait, so the folder is emptied during the click
        // itself.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUrlMeansNoUpdateAFailedDownloadIsShownAndAFinishedOneIsWhole() {
        MineActivity activity = start();
        // A version with no URL, passed with a null call, must lead to no dialog at all.
        new VersionCheckCallback(activity).onSuccess(null, Response.success(new BaseResponseBean<VersionBean>().setData(new VersionBean())));
        assertNull(ShadowDialog.getLatestDialog());

        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.show();
        dialog.version = new VersionBean();
        // A path the server does not serve sends the download down its failure branch.
        dialog.version.setUrl(server.baseUrl() + "download/missing.apk");
        dialog.forceUpdateButton.performClick();
        // The button reappearing marks the end. The toast, the absent file and progress 0 then
        // show the failure left nothing behind.
        waitFor(() -> dialog.forceUpdateButton.getVisibility() == View.VISIBLE);
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(apkFile(activity).exists());
        assertEquals(0, dialog.progressBar.getProgress());

        // A one-element array lets the anonymous listener write back. -1 means not called yet,
        // since a real file length is at least 0.
        long[] lengthWhenDone = {-1};
        new ApkDownloadCallback(activity, new DownloadListener(dialog) {
            @Override
            public void onDownloadComplete(File file) {
                lengthWhenDone[0] = file.length();
            }
        }).onResponse(null, Response.success(ResponseBody.create(null, server.apk)));
        waitFor(() -> lengthWhenDone[0] >= 0);
        assertEquals(server.apk.length, lengthWhenDone[0]);
    }

    @Test
    public void agreementOpensTheWebPageWithItsTitle() {
        MineActivity activity = start();
        activity.findViewById(R.id.layout_agreement).performClick();
        // Builds the page from the exact intent the click queued, so the title and url extras
        // arrive as the screen set them.
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.user_agreement), page.binding.titleText.getText().toString());
        assertEquals("http://static.example/wangzhe_pages/agreement.html",
                shadowOf((android.webkit.WebView) page.binding.webView.getView()).getLastLoadedUrl());
    }
}
