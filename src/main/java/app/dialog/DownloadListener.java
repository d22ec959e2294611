/*
 * Implements both download interfaces over one UpdateDialog, reaching directly into its
 * progressBar, progressText, forceUpdateButton and handler fields.
 */
package app.dialog;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

import app.ads.ToastUtils;

/**
 * Shows a download's progress in its UpdateDialog: the bar, and the percentage through the
 * dialog's handler, which runs on the thread that built the dialog. The finished file goes to the
 * system's package installer. A failure is shown on the dialog's thread, with the update button
 * back for another try.
 */
public class DownloadListener implements app.ads.DownloadListener, DownloadDialog {

    public final UpdateDialog dialog;

    public DownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateProgress(int progress) {
        dialog.progressBar.setProgress(progress);
        // The bar is set on the calling thread. The percentage travels in arg1 of a message that
        // the dialog's handler processes.
        Message message = dialog.handler.obtainMessage();
        message.arg1 = progress;
        dialog.handler.sendMessage(message);
    }

    @Override
    public void onDownloadComplete(File file) {
        // Forcing 100 first shows a full bar even when the last reported step was lower, before
        // the installer takes over.
        updateProgress(100);
        AppUtils.installApp(file);
    }

    @Override
    public void onDownloadFailed() {
        // Posted because the hidden and shown views belong to the dialog's thread, and the failure
        // may be reported from another thread.
        dialog.handler.post(() -> {
            dialog.progressBar.setVisibility(View.GONE);
            dialog.progressText.setVisibility(View.GONE);
            dialog.forceUpdateButton.setVisibility(View.VISIBLE);
            ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_SHORT);
        });
    }
}
