/*
 * Answers a download started in the X5 WebView with a confirm dialog. Confirming hands the URL to
 * another app through an ACTION_VIEW intent and closes the host activity; cancelling only closes
 * it. The dialog is shown only when the WebView's context is an Activity that is not finishing.
 */
package app.web.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.x5.X5WebView;
import com.tencent.smtt.sdk.DownloadListener;

public class WebDownloadListener implements DownloadListener {

    public final X5WebView webView;

    public WebDownloadListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength
    ) {
        // These checks keep the dialog off a missing or finishing window, because an AlertDialog
        // needs an Activity context.
        if (webView.getContext() == null) {
            return;
        }
        if (!(webView.getContext()  instanceof Activity)) {
            return;
        }
        if (((Activity)webView.getContext()).isFinishing()) {
            return;
        }
        AlertDialog custom_dialog = new AlertDialog.Builder(webView.getContext())
                .setTitle("提示")
                .setMessage("确定下载？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // If no app can open the URL, the exception skips finish(), so the
                            // activity stays open and only a stack trace is logged.
                            webView.getContext().startActivity(intent);
                            ((Activity)webView.getContext()).finish();
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity)webView.getContext()).finish();
                    }
                })
                .show();
        // Colors are set after show() because getButton returns the buttons only once the dialog
        // has been shown.
        custom_dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(webView.getResources().getColor(R.color.colorAccent));
        custom_dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
    }
}
