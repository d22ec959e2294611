/*
 * Callback of a file download: progress in percent, then either the finished file or a failure.
 */
package app.dialog;

import java.io.File;

/**
 * Told of a download's progress, of its finished file and of its failure. Called from the
 * download thread or the network's.
 */
public interface DownloadDialog {

    void updateProgress(int progress);

    void onDownloadComplete(File file);

    void onDownloadFailed();
}
