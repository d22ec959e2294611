package app.ads;

/**
 * What ApkDownloadCallback is handed to report to; it reports through {@link app.dialog.DownloadDialog}.
 */
public interface DownloadListener {
}
