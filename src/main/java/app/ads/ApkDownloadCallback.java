/*
 * Saves a Retrofit download as download/myApk under the app's external files directory. onResponse
 * starts a plain thread that copies the body in 1024-byte chunks. That thread reports progress
 * percentages, completion with the file, or failure to the listener. The listener must be a
 * DownloadDialog, since every path casts it. A null body or a failed call reports failure without
 * starting the thread.
 */
package app.ads;

import android.content.Context;

import app.dialog.DownloadDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApkDownloadCallback implements Callback<ResponseBody> {
    public final Context context;
    public final DownloadListener downloadListener;

    public ApkDownloadCallback(Context context, DownloadListener downloadListener) {
        this.context = context;
        this.downloadListener = downloadListener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        ((DownloadDialog) downloadListener).onDownloadFailed();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.body() == null) {
            ((DownloadDialog) downloadListener).onDownloadFailed();
            return;
        }
        // The name is fixed, so each download overwrites the previous file.
        String destFileDir = context.getExternalFilesDir(null).getPath() + "/download";
        String destFileName = "myApk";

        // The body is read on a new thread rather than inside this callback, so the dialog methods
        // are called from that background thread.
        Thread downloadThread =
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        String filePathUrl = destFileDir + "/" + destFileName;
                        File file = new File(filePathUrl);
                        InputStream is = response.body().byteStream();
                        long total = response.body().contentLength();
                        // Progress, the finished file and a failure are reported to the download dialog.
                        DownloadDialog downloadDialog = (DownloadDialog) downloadListener;
                        // Only one missing parent directory level is created, with mkdir. When the
                        // parent already exists, the empty file is created first; FileOutputStream
                        // also creates the file when it is opened.
                        if (!file.exists()) {
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdir();
                            } else {
                                try {
                                    file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        OutputStream os = null;
                        long sum = 0L;
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(file));
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = is.read(buf, 0, 1024)) != -1) {
                                os.write(buf, 0, len);
                                sum += (long) len;
                                // contentLength is -1 when the length is unknown, and then no
                                // progress is sent. For example, 1024 of 2048 bytes gives 100 *
                                // 1024 / 2048 = 50. The product is computed in long so large files
                                // don't overflow before the division.
                                if (total > 0) {
                                    downloadDialog.updateProgress((int) (100L * sum / total));
                                }
                            }
                            os.flush();
                            // Completion is reported only after the flush, so the buffered bytes
                            // have been written out.
                            downloadDialog.onDownloadComplete(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            downloadDialog.onDownloadFailed();
                        } finally {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                };

        downloadThread.start();
    }
}
