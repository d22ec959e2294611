package app.dialog;

import java.io.File;

/**
 * Told of a download's progress and of its finished file. Called from the download thread.
 */
public interface DownloadDialog {

    void updateProgress(int progress);

    void onDownloadComplete(File file);
}
