package app.dialog;

import android.os.Message;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * Shows a download's progress in its UpdateDialog: the bar, and the percentage through the
 * dialog's handler, which runs on the thread that built the dialog. The finished file goes to the
 * system's package installer.
 */
public class DownloadListener implements app.ads.DownloadListener, DownloadDialog {

    public final UpdateDialog dialog;

    public DownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void updateProgress(int progress) {
        dialog.progressBar.setProgress(progress);
        Message message = dialog.handler.obtainMessage();
        message.arg1 = progress;
        dialog.handler.sendMessage(message);
    }

    @Override
    public void onDownloadComplete(File file) {
        updateProgress(100);
        AppUtils.installApp(file);
    }
}
